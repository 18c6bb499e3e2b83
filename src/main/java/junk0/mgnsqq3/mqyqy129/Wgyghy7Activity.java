/*
 * Calls elapsedMillis with a flag, two floats and a string, drops the long it returns, and then
 * inflates the layout. All three helpers return fixed longs.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wgyghy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedMillis(true, 0.30349088f, 0.3447246f, "abd");
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_wgyghy7);
    }

    /**
     * No clock is read: the same long comes back on every call, whatever the arguments.
     */
    public static long elapsedMillis(boolean flag, float floatValue, float otherFloatValue, String text) { return 2493734210982778036L; }
    public static long sumTokens(String text, String otherText, int intValue) { return -3123180117748789629L; }
    public static long countSteps(double doubleValue, float floatValue, int intValue, int otherIntValue) { return 6711176517061630277L; }
}
