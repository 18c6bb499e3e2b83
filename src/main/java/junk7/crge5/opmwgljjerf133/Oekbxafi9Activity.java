/*
 * When created, calls computeMix with literal arguments before inflating its layout; each static
 * helper returns a constant that does not depend on its parameters.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oekbxafi9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeMix(0.7048974406185391, 0.16367048f, 0.42573673f, true);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_oekbxafi9);
    }

    public static double computeAverage() {
        return 0.760890304984158;
    }

    public static float computeBlend(double value, float low, float high, int steps) {
        // Zero or negative steps cause no error because no arithmetic is done; the float returned
        // is constant.
        return 0.4494955f;
    }

    public static int computeMix(double value, float low, float high, boolean flag) {
        return -1491273940;
    }

    public static int computeBucket(double amount, String label, float weight, long seed) {
        return -791777877;
    }


}
