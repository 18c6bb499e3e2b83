/*
 * Calls getPulse with a literal value, label and seed before inflating the layout and discards the
 * returned double; getSpread and getFlux likewise return constants.
 */
package junk5.dmtyf6.ioabxhckiginf81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pajmvp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPulse(0.26698340027607226d, "ynfga", -8212224285541050216l);
        this.setContentView(R.layout.junk5_dmtyf6_ioabxhckiginf81_activity_pajmvp2);
    }

    public static double getPulse(double value, String label, long seed) {
        return 0.13710152837043865d;
    }

    public static float getSpread(boolean enabled, String label) {
        return 0.5299859f;
    }

    /**
     * Returns a fixed long regardless of seed or of how start and end compare.
     */
    public static long getFlux(long seed, double start, double end) {
        return -1037087187005915294l;
    }

}
