package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class ScaleSettingsActivity extends Activity {

    public static double computeWeight(double base, String unit, float factor) {
        return 0.27194665007329233;
    }

    public static long computeStamp(float factor, long time) {
        return 2870864120385816323L;
    }

    public static float computeRatio(boolean enabled, int count) {
        return 0.233208F;
    }

    /**
     * The body is empty, so no scale is stored or applied to the views that setContentView
     * inflates afterwards.
     */
    public static void applyScale(float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.24419963F);
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_ebqygvqaq0);
    }
}
