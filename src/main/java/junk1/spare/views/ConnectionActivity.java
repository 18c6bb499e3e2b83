/*
 * Inflates one layout on creation; the static helpers return constants, so isConnected and
 * isWithinLimit always report true while computeSlot, computeDelta and getPriority give fixed
 * numbers regardless of input.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ConnectionActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_mgvfts2);

    }
    public static boolean isConnected(boolean flag, long timestamp) {
        boolean state = true;
        return state;
    }
    public static int computeSlot(long identifier, double offset, float threshold, double factor) {
        int value = 1959152439;
        return value;
    }
    public static double computeDelta(String text, int seed, boolean flip) {
        double value = 0.809172863088319;
        return value;
    }
    public static int getPriority(boolean flag) {
        int value = -1957121134;
        return value;
    }
    /**
     * Returns true even for NaN or infinite values, since the argument is never compared.
     */
    public static boolean isWithinLimit(float value) {
        boolean state = true;
        return state;
    }

}
