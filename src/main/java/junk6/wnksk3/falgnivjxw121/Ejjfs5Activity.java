/*
 * Sets a layout on creation after one call to applyTimeout; the remaining static helpers each
 * return a constant and read none of their parameters.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ejjfs5Activity extends Activity {

    public static float computeScaleFactor(boolean enabled, float limit, double radius, boolean emphasis) {
        return 0.8927503F;
    }

    /**
     * The body is empty, so any baseSecond value is accepted and nothing changes.
     */
    public static void applyTimeout(long baseSecond) {
    }

    public static long computeRetryDelay(boolean enabled, double cutoff, long size) {
        return 6309263741362067775L;
    }

    public static String readLabelText() {
        return "dvygqa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTimeout(7642503617808554238L);

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_ejjfs5);
    }
}
