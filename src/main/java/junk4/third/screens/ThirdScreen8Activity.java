/*
 * Activity that sets one layout and then calls getAltitudeOffset without using the value. Each
 * helper either returns a constant or does nothing.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_kgdtw8);

        getAltitudeOffset();
    }

    /**
     * False for any factor and value.
     */
    public static boolean isPressureStable(float factor, long value) {
        return false;
    }

    public static float getAltitudeOffset() {
        return 0.15637952F;
    }

    /**
     * Empty, so no sample is logged.
     */
    public static void logPressureSample(boolean flag, long timestamp) {

    }

    /**
     * None of the four arguments enters the result.
     */
    public static double computePressureHpa(int first, long value, int second, float factor) {
        return 0.8869754951099987;
    }

}
