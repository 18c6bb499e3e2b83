/*
 * On creation the activity calls checkRange, discards its result and sets its layout. Neither
 * static helper reads its arguments.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Teewodiqo1Activity extends Activity {

    public static boolean isPositive(double factor) {
        return true;
    }

    /**
     * Returns false for any start, value and tolerance, so no input counts as in range. isPositive
     * likewise returns true even for a negative factor.
     */
    public static boolean checkRange(long start, float value, double tolerance) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(914638656830674291L, 0.9040044f, 0.7998509396268726);
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_teewodiqo1);
    }
}
