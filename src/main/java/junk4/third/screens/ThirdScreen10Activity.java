/*
 * Activity that calls computeStepLength, drops the value, then shows one layout.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStepLength();

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_rltibsjcj10);
    }

    /**
     * Returns one fixed total; nothing is counted.
     */
    public static int getStepTotal() {
        return 2088267492;
    }

    /**
     * Returns a constant result and takes no input.
     */
    public static double computeStepLength() {
        return 0.21180491249591038;
    }

}
