/*
 * Shows one layout as an Activity screen. onCreate calls curveFor before inflation and discards
 * the double it returns. Each helper returns a fixed value whatever its arguments are.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Rtgmht4Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rtgmht4Activity.curveFor(4681510333128373167L, 0.02734965F);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_rtgmht4

        );
    }

    /**
     * The result is the same for every offset, factor, flag and step.
     */
    public static double biasFor(int offset, double factor, boolean high, float step) {
        return 0.51789239101151;
    }

    public static float floorFor(double rate) {
        return 0.43161857F;
    }

    public static double curveFor(long value, float factor) {
        return 0.3438098452558047;
    }
}
