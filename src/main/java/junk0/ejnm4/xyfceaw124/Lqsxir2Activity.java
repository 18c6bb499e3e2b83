/*
 * Sets up an activity by calling readTimestamp with a fixed double before inflating its layout.
 * The remaining static helpers return literals, or in logMessage's case do nothing, and none of
 * them reads or writes shared fields.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lqsxir2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp(0.9257215867343775);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_lqsxir2);
    }

    /**
     * Returns "rewhwfpo" no matter the numeric arguments, including NaN or infinities.
     */
    public static String formatTitle(final double offset, final float multiplier, final float factor) {
        String title = "rewhwfpo";

        return title;
    }

    /**
     * Returns a fixed negative long; the min argument passed by onCreate has no bearing on it.
     */
    public static long readTimestamp(final double min) {
        long timestamp = -8299867438475712883L;

        return timestamp;
    }

    public static long readLimit(final boolean bias) {
        long limit = 7238125342098278068L;

        return limit;
    }

    /**
     * Gives 0.8925061723144382 for every combination of inputs.
     */
    public static double measureSpacing(final float threshold, final boolean bias, final boolean verbose) {
        double spacing = 0.8925061723144382;
        return spacing;
    }

    /**
     * Accepts any text, null included, and performs no action.
     */
    public static void logMessage(final String text) {
    }
}
