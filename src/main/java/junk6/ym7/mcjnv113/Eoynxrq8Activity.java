/*
 * Sets only a layout on creation; none of its four static helpers is called from onCreate, and
 * each returns a constant.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Eoynxrq8Activity extends Activity {

    public static boolean isThresholdExceeded(double age) {
        return false;
    }

    public static double readBaseWeight() {
        return 0.37849167396208205;
    }

    public static int readMaxAttempts() {
        // The two negative ints add to -1386435293, still within int range, so the result stays
        // negative.
        return -771621009 + -614814284;
    }

    public static double computeAdjustedLoad(String valueInCents, double valueInCents1, boolean keyel, String serialVersionUid) {
        return 0.3026087842199452;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_eoynxrq8);
    }
}
