/*
 * An activity that calls computeScore before setting its layout in onCreate, keeping none of the
 * score; checkThreshold is not called here.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class NinthScreenActivity extends Activity {
    /**
     * Always true, regardless of value, range or scale.
     */
    public static boolean checkThreshold(float value, int min, int max, float scale) {
        return true;
    }

    public static float computeScore() {
        return 0.76232225F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore();
        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_vbivqikd8);
    }
}
