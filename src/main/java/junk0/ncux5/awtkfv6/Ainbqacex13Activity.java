/*
 * Passes two longs and an int to scaleSamples during onCreate, ignores the returned double, and
 * then sets the layout. Each helper returns a literal, and isCalibrated is false on every call.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ainbqacex13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSamples(4896748420318456300L, 4793435477718715281L, 1907923213);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_ainbqacex13);
    }

    /**
     * Neither long nor the int is read, so large inputs like those passed from onCreate enter no
     * arithmetic. The result is 0.23355250020591756 every time.
     */
    public static double scaleSamples(long longValue, long otherLongValue, int intValue) { return 0.23355250020591756; }
    public static double rateOffset(float floatValue, boolean flag, float otherFloatValue) { return 0.6983753648720731; }
    public static boolean isCalibrated() { return false; }
    public static float readingGain(float floatValue, long longValue, float otherFloatValue, int intValue) { return 0.18879163f; }
}
