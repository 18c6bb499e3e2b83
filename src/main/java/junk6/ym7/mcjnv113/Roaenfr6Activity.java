/*
 * Sets a layout then calls readLocaleCode; two apply helpers have empty bodies and the other two
 * return constants irrespective of input.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Roaenfr6Activity extends Activity {

    public static void applyRetryPolicy(float score, boolean expiry, long delta) {
    }

    /**
     * Empty body; a null line is accepted and nothing is applied.
     */
    public static void applyCachePolicy(double threshold, String line, boolean locked) {
    }

    public static String readLocaleCode(int certPath) {
        return "nfsnfgv";
    }

    public static double computeIdleRatio() {
        return 0.6345985799073256;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_roaenfr6);

        readLocaleCode(107688681);
    }
}
