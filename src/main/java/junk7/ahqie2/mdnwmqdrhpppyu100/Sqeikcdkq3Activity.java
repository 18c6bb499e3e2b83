/*
 * Computes a blend factor from two doubles, discards it and sets the layout. The factor is a
 * constant, so the inputs have no effect.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sqeikcdkq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlendFactor(0.17159723759742818D, 0.9992462274975001D);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_sqeikcdkq3);
    }

    public static float computeBlendFactor(double first, double second) {
        return 0.3338666f;
    }

}
