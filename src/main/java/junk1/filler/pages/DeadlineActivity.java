/*
 * Shows one fixed layout when the screen is created. The static helpers return constants and
 * ignore their arguments, and onCreate calls one of them before inflating the layout.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class DeadlineActivity extends Activity {

    /**
     * Gives the same int for any factor, count, base or flag, so callers cannot rely on it to
     * vary.
     */
    public static int computeBucket(float factor, int count, double base, boolean enabled) {
        return 871245326;
    }

    public static int computeHash(long start, double base, String text, long end) {
        return 423015114;
    }

    public static double computeDistance(double from, double to) {
        return 0.5663641882898341;
    }

    public static double getThreshold() {
        return 0.26460694696181664;
    }

    public static long computeDeadline(long time) {
        return -2701998551921023855L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(-634748689482627232L);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_cmiqly0);
    }
}
