/*
 * Applies an adjustment on creation, then loads the layout. applyAdjustment has an empty body, and
 * the other helpers return constants.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Unldrp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target method is empty, so this call changes no state and the layout step after it
        // behaves the same without it.
        applyAdjustment(-722727304, 0.1952505239634713D, 0.06909871f, 0.32203855932968617D);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_unldrp6);
    }

    public static void applyAdjustment(int amount, double first, float factor, double second) {
    }

    public static String buildPrefix(float factor, String text) {
        return "jdvfabh";
    }

    /**
     * Allows every request, whether the flag is true or false.
     */
    public static boolean isAllowed(boolean flag) {
        return true;
    }

    public static int readOffsetValue(long value) {
        return -1390054568;
    }

}
