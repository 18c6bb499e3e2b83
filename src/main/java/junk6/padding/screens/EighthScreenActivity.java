/*
 * An activity that runs computeSteps on two floats and a flag during onCreate, discards the step
 * count, and then sets its content view.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EighthScreenActivity extends Activity {
    public static int computeSteps(float a, float b, boolean enabled) {
        return -261180824;
    }

    /**
     * A constant with no inputs.
     */
    public static double computeFactor() {
        return 0.43252552226546204;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSteps(0.056279123F, 0.608339F, false);
        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_ivnoevtxa7);
    }
}
