/*
 * Sets its layout first and then calls thresholdHigh, dropping the double, so the call has no
 * bearing on what is displayed. Each threshold helper returns a constant, and applyThreshold does
 * nothing.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iafny10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_iafny10);
        thresholdHigh();
    }

    public static float thresholdLow(String text, String otherText) { return 0.9456804f; }
    public static long thresholdTime() { return 7672985396000857097L; }
    public static double thresholdHigh() { return 0.47430910747080357; }
    public static int thresholdCount(double doubleValue, double otherDoubleValue) { return -1239154418; }
    public static void applyThreshold(float floatValue, int intValue, double doubleValue) { }
}
