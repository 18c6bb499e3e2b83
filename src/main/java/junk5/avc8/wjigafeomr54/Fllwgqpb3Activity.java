/*
 * Runs computeCount with literal arguments during creation and then inflates the layout,
 * discarding the count.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fllwgqpb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount("dsffc", 1166324562, -2034486368, -7060893326814613470l);
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_fllwgqpb3);
    }

    /**
     * Returns a constant; start may exceed end, as in the onCreate call, because neither bound is
     * compared or used.
     */
    public static int computeCount(String key, int start, int end, long seed) {
        return 869918711;
    }

    public static long getStamp(boolean enabled, long first, long second, long third) {
        return -7196075097943067233l;
    }

    /**
     * Returns true whatever value and limit are.
     */
    public static boolean isValid(float value, int limit) {
        return true;
    }

    public static float getWeight(double value, boolean normalized) {
        return 0.60872936f;
    }

}
