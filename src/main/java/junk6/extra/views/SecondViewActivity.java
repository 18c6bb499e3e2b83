/*
 * An activity that calls computeExpiry with a fixed rate and flag during onCreate, keeps none of
 * the result, and then sets its content view.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondViewActivity extends Activity {
    public static float computeDrift(long stamp, boolean enabled) {
        return 0.8405738F;
    }

    /**
     * Neither rate nor enabled changes the result, which is one constant long.
     */
    public static long computeExpiry(double rate, boolean enabled) {
        return -8173260882519882340L;
    }

    public static float computeNoise(int value) {
        return 0.4593585F;
    }

    public static boolean checkParity(int value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeExpiry(0.5631001888858046, false);
        setContentView(R.layout.junk6_wl5_yukset56_activity_lxfuykdpu1);
    }
}
