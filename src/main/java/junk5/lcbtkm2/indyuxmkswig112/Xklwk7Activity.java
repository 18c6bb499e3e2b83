/*
 * Activity that passes literal values to an empty static metric method before setting its layout;
 * scaleWeight returns a constant float.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xklwk7Activity extends Activity {

    /**
     * Any seed, including NaN, yields 0.76393366f.
     */
    public static float scaleWeight(double seed) {
        return 0.76393366f;
    }

    public static void storeMetric(float factor, double base) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeMetric(0.38782465f, 0.7023736146582593);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_xklwk7);
    }
}
