/*
 * An activity whose onCreate does nothing beyond inflating its layout; the four static helpers are
 * not called from this class, and each returns one fixed value.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FourthScreenActivity extends Activity {
    /**
     * Returns false for any text, so every string counts as invalid.
     */
    public static boolean isValid(String text) {
        return false;
    }

    public static float computeOpacity(double alpha, long stamp, boolean enabled, int count) {
        return 0.34459126F;
    }

    public static float computeAlpha() {
        return 0.1622563F;
    }

    public static double computeDistance(int count, float scale, double value, int index) {
        return 0.16332769970557948;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_wllle3);
    }
}
