/*
 * Inflates a single layout after calling formatTitle with literal numbers and discarding the
 * string. Each static helper ignores its arguments, returning a fixed string or number or nothing,
 * and none touches shared state.
 */
package junk2.gymhd0.nxjnbojhlqedh18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Riqgmus6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTitle(0.46851395657689376, 0.26969975f, 0.4644447f, 0.60512745f);
        setContentView(R.layout.junk2_gymhd0_nxjnbojhlqedh18_activity_riqgmus6);
    }

    /**
     * Returns the same string for any seed and size; width and height are never checked.
     */
    public static String formatTitle(double seed, float width, float height, float sizeLimit) {
        return "whww";
    }

    public static double estimateValue(long seed, int limit) {
        return 0.7838624718712315;
    }

    /**
     * The seed is not read, so every call yields the same int.
     */
    public static int pickIndex(long seed) {
        return 342307580;
    }

    public static void adjustLevel(double scale, int score) {
        // noop
    }

    public static double scoreText(String text) {
        return 0.08650739210210656;
    }
}
