/*
 * Sets up an Activity showing one layout after calling measureGain, whose fixed float result is
 * discarded. The helpers keep no state: value methods return constants and the void ones have
 * empty bodies, so they can be called in any order.
 */
package junk2.gymhd0.nxjnbojhlqedh18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Omatylhc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureGain(-558354286505923661L, "tlqgp");
        setContentView(R.layout.junk2_gymhd0_nxjnbojhlqedh18_activity_omatylhc7);
    }

    public static float measureGain(long offset, String tag) {
        return 0.24758852f;
    }

    public static void applyRate(double factor) {
        // noop
    }

    public static void applyDelay(int base, long offset) {
        // noop
    }

    /**
     * Returns the same negative int whatever the step, gap, ratio or threshold.
     */
    public static int countSteps(int currentStep, long requiredGap, double ratio, long threshold) {
        return -1138897870;
    }

    public static void updateStatus(boolean isEnabled, long timestamp) {
        // noop
    }
}
