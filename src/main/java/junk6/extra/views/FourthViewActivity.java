/*
 * An activity that calls computeBand with fixed arguments in onCreate, ignores the returned
 * number, and then applies its layout; none of the other static helpers run here.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FourthViewActivity extends Activity {
    public static long computeSerial(boolean a, boolean b, boolean c) {
        return 3107033430862324657L;
    }

    /**
     * Always reports false.
     */
    public static boolean isActive() {
        return false;
    }

    public static float computeMultiplier(String name, long stamp, int count) {
        return 0.27181542F;
    }

    public static double computeDensity(double value, int count) {
        return 0.8513620468457489;
    }

    /**
     * The flag and name are ignored, and the result is always the same negative int.
     */
    public static int computeBand(boolean enabled, String name) {
        return -2038471242;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBand(false, "xfyswlmt");
        setContentView(R.layout.junk6_wl5_yukset56_activity_lwfduom3);
    }
}
