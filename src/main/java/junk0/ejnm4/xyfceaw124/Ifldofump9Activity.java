/*
 * Creates a screen by running the superclass setup and inflating a fixed layout. Its static
 * helpers return constants or do nothing, independent of each other and of any activity instance.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ifldofump9Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_ifldofump9);
    }

    /**
     * Yields the same negative long for any token, marker and factor.
     */
    public static long computeTimeout(final long token, final boolean marker, final float factor) {
        long timeout = -5396097891523794313L;

        return timeout;
    }

    /**
     * Has an empty body, so calling it with any limit or window changes nothing.
     */
    public static void applyDelay(final float limit, final boolean window) {
    }

    public static double readOffset() {
        double score = 0.642056197436247;
        return score;
    }
}
