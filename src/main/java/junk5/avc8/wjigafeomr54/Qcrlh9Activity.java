/*
 * Creates a screen by calling getDensity with a literal scale and seed, discarding the double it
 * returns, and then setting the layout. The other helpers return constants or, in clearBuffer's
 * case, do nothing.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qcrlh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity(0.38105845f, 2146797258406741828l);
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_qcrlh9);
    }

    public static void clearBuffer() {
    }

    public static double getDensity(float scale, long seed) {
        return 0.023165320839996673d;
    }

    public static int computeScore(String first, String second, float weight, int count) {
        return -819366032;
    }

    public static long getMargin(float left, double top, float right, double bottom) {
        return 6516578517333243139l;
    }

    /**
     * Returns false for every value, NaN included.
     */
    public static boolean isOverlimit(float value) {
        return false;
    }

}
