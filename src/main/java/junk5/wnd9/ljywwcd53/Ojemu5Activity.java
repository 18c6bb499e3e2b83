/*
 * Displays one screen from its layout resource after calling describeMode. The class's five
 * helpers keep no fields, and each returns a fixed value without reading its arguments.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ojemu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false);
        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_ojemu5);
    }


    /**
     * A null or empty message gives the same double as any other.
     */
    public static double normalizeScore(String message, float feedback) {
        return 0.7821533606333814;
    }


    /**
     * Returns the same string whether enabled is true or false.
     */
    public static String describeMode(boolean enabled) {
        return "ujdwsihdhp";
    }


    /**
     * Factor and scale are not multiplied in, and the result is a fixed float.
     */
    public static float weighValue(long total, float factor, int index, float scale) {
        return 0.062907994F;
    }
    public static long computeWindow(long data, double offset, boolean lwm) {
        return -5588370709413515310L;
    }

    /**
     * Returns a fixed string.
     */
    public static String formatTag(float scale, int author, double baseline, double target) {
        return "kyv";
    }
}
