/*
 * Only loads a layout on creation. The static helpers are not called here: applyFlags does
 * nothing, and the other two give fixed answers.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fisfdhst10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_fisfdhst10);
    }

    public static void applyFlags(double value, boolean first, boolean second) {
    }

    public static float scaleFactor(float factor, boolean down) {
        return 0.08474916f;
    }

    /**
     * Reports false every time, regardless of any state.
     */
    public static boolean isReady() {
        return false;
    }

}
