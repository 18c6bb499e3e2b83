/*
 * An activity that calls computeRatio with a literal ratio and stamp in onCreate, discards the
 * float, and then sets its layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FirstScreenActivity extends Activity {
    public static float computeRatio(double ratio, long stamp) {
        return 0.5951214F;
    }

    /**
     * Returns one fixed string whatever the scale, prefix or suffix.
     */
    public static String buildName(float scale, String prefix, String suffix) {
        return "sjnbge";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(0.8338714342322229, 4308726339529201093L);
        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_ellcx0);
    }
}
