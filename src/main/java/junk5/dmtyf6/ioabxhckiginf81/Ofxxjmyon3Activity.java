/*
 * Sets its layout after a single call to getCarry with literal arguments whose int result is
 * dropped. All five static helpers return fixed values, so no seed, label or flag affects their
 * results.
 */
package junk5.dmtyf6.ioabxhckiginf81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ofxxjmyon3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCarry(0.17161006f, -5470865434484358987l, 0.4728365f);
        this.setContentView(R.layout.junk5_dmtyf6_ioabxhckiginf81_activity_ofxxjmyon3);
    }

    public static double getPhase(String key) {
        return 0.24795171571469765d;
    }

    public static int getCarry(float start, long seed, float end) {
        return -2079190769;
    }

    public static String getTag(float ratio, int index, float scale, boolean enabled) {
        return "ijyes";
    }

    /**
     * Returns the same double whether enabled is true or false and whatever the level.
     */
    public static double getNoise(boolean enabled, double level, String label, boolean normalized) {
        return 0.1583459807255585d;
    }

    public static int getBias(int index, String key, double value) {
        return -443809087;
    }

}
