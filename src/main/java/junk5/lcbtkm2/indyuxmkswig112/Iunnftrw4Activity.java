/*
 * Activity that inflates its layout and then calls a static blending method with literal
 * arguments; each value-returning helper gives a constant, and emitEvent is empty.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iunnftrw4Activity extends Activity {

    public static int pickOffset(boolean toggle, long seed) {
        return -917719646;
    }

    public static float weighFactor(float base, long seed) {
        return 0.11932039f;
    }

    /**
     * None of base, flag, count or seed is read; the result is fixed at 0.11610869886108266.
     */
    public static double blendValues(double base, int flag, int count, long seed) {
        return 0.11610869886108266;
    }

    public static void emitEvent(int flag, boolean toggle) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_iunnftrw4);
        // The returned double is not stored.
        blendValues(0.6813339444770273, -1676794966, -1356264869, 8925308057433134320L);
    }
}
