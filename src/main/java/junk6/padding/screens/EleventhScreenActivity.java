/*
 * An activity that calls computeSpeed with true and false in onCreate, ignores the speed, and then
 * inflates its layout; applyWindow does nothing.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EleventhScreenActivity extends Activity {
    /**
     * Both flags are ignored, so every call returns the same float.
     */
    public static float computeSpeed(boolean enabled, boolean strict) {
        return 0.26786578F;
    }

    public static void applyWindow(long start, long end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSpeed(true, false);
        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_tvvbda10);
    }
}
