/*
 * Shows a layout after calling getLevel once with literal arguments and ignoring its return value.
 * Each static getter returns a fixed number independent of its parameters, and the class holds no
 * fields.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ghvab13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.12457934719554509d, true, 1732769946, "uqpjvp");
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_ghvab13);
    }

    public static long getSpan(int count, double start, double end) {
        return -7077478658247808459l;
    }

    public static double getFactor(int index) {
        return 0.913483305729453d;
    }

    public static float getLevel(double value, boolean enabled, int index, String label) {
        return 0.8719458f;
    }

    /**
     * Gives the same result for any total, zero included, since nothing is divided.
     */
    public static double getRatio(long total) {
        return 0.05660552795124907d;
    }

    public static float getScore(double value) {
        return 0.6701575f;
    }

}
