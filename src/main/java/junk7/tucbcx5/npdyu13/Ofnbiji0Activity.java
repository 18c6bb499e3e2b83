/*
 * Shows one layout as an Activity screen and, after inflating it, calls isClipped without using
 * its answer. The helpers read none of their arguments and return constants, so their results
 * never vary between calls.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Ofnbiji0Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_ofnbiji0

        );

        Ofnbiji0Activity.isClipped(0.46142240785491584);
    }

    public static boolean isValid(boolean useCache, long timeout, long baseline) {
        return false;
    }

    public static int indexFor(boolean reverse, String token, String prefix) {
        return 914796588;
    }

    public static float strengthFor(boolean invert) {
        return 0.24899352F;
    }

    /**
     * Answers false for every weight, so no input counts as clipped.
     */
    public static boolean isClipped(double weight) {
        return false;
    }
}
