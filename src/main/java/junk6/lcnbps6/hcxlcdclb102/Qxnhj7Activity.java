/*
 * onCreate only inflates the activity's layout and calls neither static helper. applyLimit has an
 * empty body, and scaleRatio returns 0.8799088226348414 for any seed.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qxnhj7Activity extends Activity {

    public static void applyLimit(boolean strict, double ratio) {}

    public static double scaleRatio(double seed) {
        return 0.8799088226348414;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_qxnhj7);
    }
}
