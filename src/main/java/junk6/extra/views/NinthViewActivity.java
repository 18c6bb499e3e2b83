/*
 * An activity that runs checkSignature on four literal values during onCreate, throws the result
 * away, and then inflates its layout; the helpers keep no state.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class NinthViewActivity extends Activity {
    public static long computeNonce(float scale) {
        return -4524071683045766225L;
    }

    /**
     * Returns false whatever the arguments, so no combination of values passes this check.
     */
    public static boolean checkSignature(long a, float b, long c, float d) {
        return false;
    }

    public static void applyPolicy(boolean enabled, String name, boolean strict) {
    }

    public static boolean checkRatio(double a, double b) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkSignature(4714028450814266183L, 0.6049773F, 3830634773748757287L, 0.42919058F);
        setContentView(R.layout.junk6_wl5_yukset56_activity_paxwdki8);
    }
}
