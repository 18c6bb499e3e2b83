/*
 * Displays one screen from its layout resource after calling buildLabel.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yawsqwfr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.4995563260077185, 676521628);
        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_yawsqwfr1);
    }

    /**
     * Returns the same string for any raise and huddle, and neither argument is read.
     */
    public static String buildLabel(double raise, int huddle) {
        return "vutfcetmak";
    }
}
