/*
 * An activity that sets its layout and then calls applyFactor, whose empty body leaves everything
 * unchanged; the other helpers are not called here and return fixed values.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SeventhScreenActivity extends Activity {
    /**
     * Every input value lands in the same bucket number.
     */
    public static int computeBucket(double value) {
        return 1218238285;
    }

    public static String buildTag(boolean enabled, float scale) {
        return "nkbjypov";
    }

    public static void applyFactor(double factor) {
    }

    public static float computeMargin(long stamp, boolean enabled) {
        return 0.13174134F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_kakpchs6);
        applyFactor(0.04194003403409552);
    }
}
