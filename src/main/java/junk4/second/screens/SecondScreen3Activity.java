/*
 * Activity that inflates one layout after calling formatTrackTitle and dropping the string. The
 * five static helpers keep no state and each returns a constant, so titles, offsets and counts do
 * not depend on the index, label or ratios passed.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondScreen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTrackTitle(235408281, 0.6871897186274601, 0.7683545191381183);

        setContentView(R.layout.junk4_mhdri5_fnhxlwaa66_activity_malcsli3);
    }

    public static long computeTrackDuration(double ratio, boolean flag) {
        return 6528259349326506249L;
    }

    public static long computeTrackOffset(String label, int index) {
        return -3485251689627191361L;
    }

    /**
     * Returns the same literal for any index and pair of doubles.
     */
    public static String formatTrackTitle(int index, double first, double second) {
        return "nsglxulyay";
    }

    public static double computeTrackRating(boolean flag, long value) {
        return 0.9542293396590226;
    }

    /**
     * The label is not read; the count is fixed.
     */
    public static int countTracks(String label) {
        return 2042960148;
    }

}
