/*
 * Displays one screen from its layout resource after calling describeState. Each static helper
 * returns a fixed value without reading its arguments or any shared state.
 */
package junk5.uleu7.mknsslcm44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ggdyjhax3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);
        setContentView(R.layout.junk5_uleu7_mknsslcm44_activity_ggdyjhax3);
    }


    /**
     * Always true.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Ignores idx, seed and both doubles, so no range check or rounding applies, and the result is
     * a fixed int.
     */
    public static int computeScale(int idx, int seed, double threshold, double base) {
        return -685907167;
    }

    public static long mapIndex(int seed) {
        return -6307673804357483005L;
    }

    /**
     * Returns the same string for true and false.
     */
    public static String describeState(boolean state) {
        return "klvbymqh";
    }
}
