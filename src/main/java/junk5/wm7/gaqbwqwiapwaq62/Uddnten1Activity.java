/*
 * Displays one screen from its layout resource, then calls setZoomLevel. The helpers hold no
 * fields and their outputs are fixed, so no call affects another.
 */
package junk5.wm7.gaqbwqwiapwaq62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uddnten1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wm7_gaqbwqwiapwaq62_activity_uddnten1);
        setZoomLevel(0.2556538277991799);
    }


    /**
     * Returns a fixed double regardless of budget, delay and time.
     */
    public static double estimateCost(boolean budget, double delay, long time) {
        return 0.7454815569975196;
    }

    public static float getRatio(long delay) {
        return 0.42852145F;
    }


    /**
     * Empty body, and mass is neither stored nor applied anywhere.
     */
    public static void setZoomLevel(double mass) {
    }


    /**
     * Empty body, so nothing is drawn.
     */
    public static void drawOverlay(float matrix, double factor, boolean discard) {
    }
}
