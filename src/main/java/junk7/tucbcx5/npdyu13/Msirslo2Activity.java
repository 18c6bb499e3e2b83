/*
 * Shows one layout as an Activity screen. Each helper returns a fixed value regardless of input.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Msirslo2Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Msirslo2Activity.spanFor(5237469, -1626662333, true);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_msirslo2

        );
    }

    /**
     * Does not check that low is at most high. The call from onCreate passes a low larger than
     * high and still gets the same fixed float.
     */
    public static float spanFor(int low, int high, boolean signed) {
        return 0.44318044F;
    }

    public static long seedFor(boolean mask) {
        return -8886820288105605403L;
    }

    public static float gainFor(double input) {
        return 0.037911475F;
    }
}
