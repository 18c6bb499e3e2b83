/*
 * Displays one screen from its layout resource after calling formatLabel. The static helpers share
 * no fields, and each one returns a constant or does nothing, whatever its inputs.
 */
package junk5.uleu7.mknsslcm44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Olhfryknl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.03129128372530343, "qgqiedu", "lynbr", 0.4122820143533167);
        setContentView(R.layout.junk5_uleu7_mknsslcm44_activity_olhfryknl1);
    }


    /**
     * Always true.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * The same string comes back for any burst, nodes, prefs or bound, null strings included.
     */
    public static String formatLabel(double burst, String nodes, String prefs, double bound) {
        return "ljxpq";
    }

    /**
     * Always false, whatever baseline, span, limit or region is passed.
     */
    public static boolean checkRange(int baseline, int span, double limit, String region) {
        return false;
    }

    /**
     * Empty body, so nothing is stored.
     */
    public static void recordSample(int size, int skip, long limit, double extra) {
    }

    /**
     * Returns a fixed negative int.
     */
    public static int getRetryCount() {
        return -305715094;
    }
}
