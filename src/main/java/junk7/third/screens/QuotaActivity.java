/*
 * Activity that runs a quota check, not acting on its result, and then shows one layout; both
 * helpers return constants.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class QuotaActivity extends Activity {

    /**
     * Returns false for any url and digest.
     */
    public static boolean checkQuota(float url, long digest) {
        return false;
    }

    public static double defaultWeight() {
        return 0.009017137712651557d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkQuota(0.9283488f, -2576410195794160735L);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_dapxe5);
    }

}
