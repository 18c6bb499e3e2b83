/*
 * Activity that calls computeProximityRatio with fixed arguments, drops the result, and inflates
 * one layout.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeProximityRatio(true, "xta", 0.04845953F);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_bniaaqix5);
    }

    /**
     * Returns one constant for any flag, label and factor.
     */
    public static double computeProximityRatio(boolean flag, String label, float factor) {
        return 0.5175156007046473;
    }

}
