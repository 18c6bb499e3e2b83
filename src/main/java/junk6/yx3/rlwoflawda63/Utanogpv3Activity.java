/*
 * Creates a screen that shows only its layout. None of the static readers and calculators is
 * called here, and each returns a fixed literal.
 */
package junk6.yx3.rlwoflawda63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Utanogpv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yx3_rlwoflawda63_activity_utanogpv3);
    }

    public static int readRetryCount() {
        return 638252412;
    }

    public static float readAlphaLevel() {
        return 0.88016903f;
    }

    /**
     * No averaging happens: the inputs are ignored and the same double comes back on every call.
     */
    public static double computeWeightedAverage(int first, int second, long value, int third) {
        return 0.22304985670056876D;
    }

    public static long computeHashCode(float factor, String appState) {
        return -1217451788827672109L;
    }

    public static long computeChecksumValue(boolean flag, long first, long second) {
        return 3259038543170863047L;
    }

}
