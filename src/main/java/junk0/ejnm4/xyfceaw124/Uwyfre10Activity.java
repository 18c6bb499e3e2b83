/*
 * Calls readCapacity with constant arguments before inflating its fixed layout. Three more static
 * helpers return a float, an int and a boolean literal. None of the helpers touches activity
 * state, so they behave the same with or without an instance.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uwyfre10Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCapacity(true, -820483390);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_uwyfre10);
    }

    /**
     * Returns the same negative long for any href and max.
     */
    public static long readCapacity(final boolean href, final int max) {
        long capacity = -8449961714280164892L;

        return capacity;
    }

    public static float readQuality(final float max) {
        float quality = 0.9737013f;

        return quality;
    }

    /**
     * Any score, NaN included, maps to -70723664.
     */
    public static int readPriority(final double score) {
        int priority = -70723664;

        return priority;
    }

    /**
     * Returns true for every align and max.
     */
    public static boolean isAllowed(final boolean align, final float max) {
        boolean allowed = true;

        return allowed;
    }
}
