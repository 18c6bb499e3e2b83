/*
 * An activity that sets its layout in onCreate and only afterwards calls isSettled, whose boolean
 * is not used; the remaining helpers are not called from this class.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FirstViewActivity extends Activity {
    public static long computeSpan(boolean enabled) {
        return -937389903183321755L;
    }

    public static float computeVolume(double value, float scale) {
        return 0.64212346F;
    }

    /**
     * Returns true for any four coordinates, so it never rejects a region.
     */
    public static boolean checkRegion(double a, double b, double c, double d) {
        return true;
    }

    public static int computeGroup(boolean enabled) {
        return 2060960367;
    }

    public static boolean isSettled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_wl5_yukset56_activity_rldsmn0);
        isSettled();
    }
}
