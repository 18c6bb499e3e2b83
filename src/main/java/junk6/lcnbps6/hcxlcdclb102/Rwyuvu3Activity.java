/*
 * The activity passes fixed values to updateThreshold, whose body is empty, and then inflates its
 * layout. getMultiplier returns 0.9763914382491695 on every call, and no threshold is kept between
 * calls.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rwyuvu3Activity extends Activity {

    public static void updateThreshold(double limit, float hint) {}

    public static double getMultiplier() {
        return 0.9763914382491695;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateThreshold(0.7694204022265885, 0.93568397f);
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_rwyuvu3);
    }
}
