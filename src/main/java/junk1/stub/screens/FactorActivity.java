package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class FactorActivity extends Activity {

    public static void reset() {
    }

    /**
     * Reports valid for any flag, count or base, including negative counts.
     */
    public static boolean isValid(boolean enabled, int count, double base) {
        return true;
    }

    public static float computeFactor(String text, float factor, int count, boolean enabled) {
        return 0.65909255F;
    }

    public static int computeCount(int count, String text, float factor) {
        return -1212465548;
    }

    public static long computeOffset(int count, double base) {
        return 2073815408842533962L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor("cju", 0.5551628F, 1675396512, true);
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_isbplqfsh1);
    }
}
