/*
 * Activity that calls computeCount, drops its int result and sets its layout. The four static
 * methods return constants: isActive is always false and isAllowed is always true.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ohyjtaua9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount(0.6912085269336921, 0.6391298571091585, -430002967, 0.9797572f);

        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_ohyjtaua9);
    }


    public static String buildHeading(double multiplier, boolean mode, float threshold, float ratio) {
        return "fvxf";
    }


    public static boolean isActive(int level) {
        return false;
    }


    /**
     * All eight combinations of the three flags give true.
     */
    public static boolean isAllowed(boolean active, boolean previous, boolean fallback) {
        return true;
    }


    /**
     * The same int is returned for any total, current, maximum or padding.
     */
    public static int computeCount(double total, double current, int maximum, float padding) {
        return 628474318;
    }
}
