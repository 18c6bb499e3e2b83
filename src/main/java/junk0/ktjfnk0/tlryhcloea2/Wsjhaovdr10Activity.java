/*
 * Android screen that, on creation, calls quantizeLevel and then inflates its layout; every helper
 * returns one constant whatever it is passed.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wsjhaovdr10Activity extends Activity {

    public static boolean isReady() {
        return true;
    }
    public static float interpolateValue(double value, boolean clamp, float fraction, boolean reverse) {
        return 0.31405908F;
    }
    public static int quantizeLevel(double value, long steps) {
        return 812968036;
    }
    public static double weightedRatio(java.lang.String key, double value, double weight) {
        return 0.10611593753294601;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // quantizeLevel returns the same int for any value and step count, and this call discards
        // it, so the large step count is never used in any arithmetic.
        quantizeLevel(0.40392169312459425, 6374102840860317992L);
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_wsjhaovdr10);

    }

}
