/*
 * Activity that performs an expiry check whose result is not used and then shows one layout; both
 * static helpers return constants.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ExpiryActivity extends Activity {

    public static int sumBlocks(int bps, long subtitleSize, long dataOut) {
        return 1536356694;
    }

    /**
     * Returns false for every input, e.g. -1109317476 and 0.709 as passed from onCreate.
     */
    public static boolean isExpired(int supportCutoffFrequency, double personName) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-1109317476, 0.7094539696730933d);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_awkyjxc3);
    }

}
