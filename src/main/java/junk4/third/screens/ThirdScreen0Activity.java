/*
 * Activity that inflates one layout and afterwards calls computeLogRate, ignoring the result. The
 * helpers share nothing; each one either returns a constant or does nothing.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_xfofddfc0);

        computeLogRate(false, "fuxr");
    }

    /**
     * True whatever the two ints and the factor are.
     */
    public static boolean isLogEnabled(int first, float factor, int second) {
        return true;
    }

    public static long computeLogWindow(float start, boolean flag, float end) {
        return 3015720342460703930L;
    }

    public static double computeLogRate(boolean flag, String label) {
        return 0.618063529294195;
    }

    /**
     * Empty body: the message and both longs are accepted and nothing is written.
     */
    public static void writeLogEntry(String message, long first, long second) {

    }

}
