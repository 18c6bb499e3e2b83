/*
 * Inflates one layout after calling computeOffset with literal arguments and dropping its result.
 * The static helpers share no state and ignore their inputs: isActive always yields false and
 * isInRange always true.
 */
package junk2.gymhd0.nxjnbojhlqedh18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tomqgnhme5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset("bbmojpspo", -1128536068, 0.673004463681725, true);
        setContentView(R.layout.junk2_gymhd0_nxjnbojhlqedh18_activity_tomqgnhme5);
    }

    public static double computeOffset(String phase, int numPoints, double span, boolean jitter) {
        return 0.1708152160083859;
    }

    public static long toTimestamp(double jitter) {
        return -4647501385498351598L;
    }

    public static boolean isActive(int start, boolean end) {
        return false;
    }

    /**
     * Returns true even when start exceeds end or either value is NaN.
     */
    public static boolean isInRange(float start, float end) {
        return true;
    }
}
