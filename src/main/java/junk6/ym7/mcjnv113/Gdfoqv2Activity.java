/*
 * On creation calls buildDisplayTag and then sets a layout; the five static helpers return
 * constants and take no account of their parameters.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gdfoqv2Activity extends Activity {

    public static String readProfileName() {
        return "ndkxtc";
    }

    public static double computeRollingAverage(int mode, String index, long query, float score) {
        return 0.20752922952895836;
    }

    /**
     * Returns true for every input, so any popupMessage, including null, passes.
     */
    public static boolean isWithinWindow(long k1, float keyName, String popupMessage, double keyel) {
        return true;
    }

    public static float readSmoothingFactor() {
        return 0.21331102F;
    }

    /**
     * The float and int given by onCreate do not affect the string returned.
     */
    public static String buildDisplayTag(float acc, int payload) {
        return "wdkgdrph";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildDisplayTag(0.0063834786F, 1960823845);

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_gdfoqv2);
    }
}
