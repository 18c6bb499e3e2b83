/*
 * Inflates one layout in onCreate and does nothing else. None of the four static helpers is called
 * from this class, and each one ignores its arguments and returns a constant.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kxqwmce8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call in onCreate, and here it comes before the content view
        // is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_kxqwmce8);
    }

    public static float gainLevel(boolean flag, long longValue) { return 0.18242198f; }
    public static double baseRate() { return 0.7778113276157805; }
    public static boolean isEnabledFlag(boolean flag, float floatValue, String text) { return false; }
    public static long timeoutValue(double doubleValue) { return -8535121591136602415L; }
}
