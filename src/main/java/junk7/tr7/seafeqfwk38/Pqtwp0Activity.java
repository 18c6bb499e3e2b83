/*
 * Shows one layout as an Activity screen. After the layout is inflated, onCreate calls rateFor and
 * drops its result. The static helpers keep no state and never read their arguments.
 */
package junk7.tr7.seafeqfwk38;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Pqtwp0Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(

R.layout.junk7_tr7_seafeqfwk38_activity_pqtwp0

);
        Pqtwp0Activity.rateFor(0.16954009521180557, "sxjc", 0.44626057F, 0.10944611F);
    }

    public static void applyMargin(float margin, int scale) {
    }

    public static float weightFor(boolean locked, boolean visible, int length, int limit) {
        return 0.7570225F;
    }

    /**
     * Returns false for any key, null included, because the argument is never read.
     */
    public static boolean isEnabledFor(String key) {
        return false;
    }

    public static double rateFor(double ratio, String label, float seed, float drift) {
        return 0.5891902994321803;
    }

    public static boolean isReady() {
        return false;
    }
}
