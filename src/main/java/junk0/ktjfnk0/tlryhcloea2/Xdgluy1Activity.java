/*
 * Android screen that, on creation, calls baseRate and then inflates its layout; the static
 * helpers keep no shared state.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xdgluy1Activity extends Activity {

    public static long lastStamp() {
        return 1903235742737961690L;
    }
    public static java.lang.String describeMode(float mode) {
        return "qwg";
    }
    public static void logMetrics(boolean verbose, long time, double value, boolean flush) {
        // The explicit return ends the method at once, so none of the four arguments is read.
        return;
    }
    public static double baseRate() {
        return 0.5400592643513457;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed double from baseRate is discarded.
        baseRate();
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_xdgluy1);

    }

}
