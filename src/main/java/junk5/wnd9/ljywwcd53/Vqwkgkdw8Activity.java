/*
 * Displays one screen from its layout resource after calling toggleFlag. No helper keeps a field,
 * so nothing is toggled between calls.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vqwkgkdw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(false);
        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_vqwkgkdw8);
    }


    /**
     * Returns a fixed float for any anchor, right and hmm, and anchor may be null.
     */
    public static float measureSpan(String anchor, long right, long hmm) {
        return 0.8076841F;
    }

    public static float getOffset() {
        return 0.77149725F;
    }

    /**
     * Returns a fixed double, and bits and input are not read.
     */
    public static double sampleRate(long bits, String input) {
        return 0.04439973694765964;
    }

    /**
     * Empty body.
     */
    public static void applyShift(float limit, long cutoff, double delay) {
    }
    /**
     * Always false whatever ceil is, so repeated calls never flip.
     */
    public static boolean toggleFlag(boolean ceil) {
        return false;
    }
}
