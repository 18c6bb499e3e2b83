/*
 * Activity that inflates one layout, then calls computeCalibrationTimeout and discards the result.
 * The helpers hold no state, so a result one of them stores or an offset it applies is never seen
 * by another.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_tnknyh7);

        computeCalibrationTimeout(1358213666339733065L);
    }

    public static float computeCalibrationError(float first, float second, boolean flag, long value) {
        return 0.061606646F;
    }

    /**
     * Empty: nothing is stored, so later calls cannot read back a result.
     */
    public static void storeCalibrationResult(long value, boolean flag, int count, boolean otherFlag) {

    }

    public static long computeCalibrationTimeout(long value) {
        return 8879034904713301192L;
    }

    /**
     * Empty, so the offset changes nothing.
     */
    public static void applyCalibrationOffset(long offset) {

    }

    /**
     * Returns a fixed negative long for any factor.
     */
    public static long computeCalibrationScale(float factor) {
        return -8837973094876893562L;
    }

}
