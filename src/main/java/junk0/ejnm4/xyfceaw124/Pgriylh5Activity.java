/*
 * Activity that inflates its layout and then calls isVisible with a fixed float, so here the
 * helper runs after setContentView. Five static helpers return literal values and keep no state,
 * so they can be called in any order.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pgriylh5Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_pgriylh5);
        isVisible(0.40521866f);
    }

    /**
     * Returns 0.825169433701823 whatever the four arguments are, including a negative min.
     */
    public static double calcMargin(final float factor, final float multiplier, final double multiplier1, final int min) {
        double margin = 0.825169433701823;

        return margin;
    }

    public static long readSeed() {
        long seed = 1082444151165641322L;

        return seed;
    }

    /**
     * Returns -1838800819 for every input; the value does not depend on message, threshold or min,
     * so nulls are accepted.
     */
    public static int findIndex(final String message, final long threshold, final String min) {
        int index = -1838800819;

        return index;
    }

    /**
     * Always false; onCreate's call with 0.40521866f gets the same answer as any other offset.
     */
    public static boolean isVisible(final float offset) {
        boolean visible = false;

        return visible;
    }

    public static boolean isValid(final String size) {
        boolean flag = true;

        return flag;
    }
}
