/*
 * An activity that calls computeTally before inflating its layout in onCreate; the returned count
 * is dropped, and the other helpers are not invoked from this class.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SeventhViewActivity extends Activity {
    public static float computeHeat(float value) {
        return 0.040299773F;
    }

    public static float computePressure() {
        return 0.5807665F;
    }

    public static int computeRank(boolean enabled, int count, double rate, long stamp) {
        return 1818250841;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean checkPermit(boolean enabled, long stamp, boolean strict, float scale) {
        return false;
    }

    /**
     * Takes no input and always yields the same negative int.
     */
    public static int computeTally() {
        return -402936178;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTally();
        setContentView(R.layout.junk6_wl5_yukset56_activity_gpffco6);
    }
}
