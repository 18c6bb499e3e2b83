/*
 * Inflates the activity's layout on creation and then calls isMatch. The four static helpers
 * return fixed values and never read their parameters or any shared state.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gwhkgqt0Activity extends Activity {

    /**
     * Returns true for any key and token, even unequal or null ones, because neither is read.
     */
    public static boolean isMatch(String key, String token, double factor) {
        return true;
    }

    public static double computeDelta(String key, int multiplier, long weight) {
        return 0.5310724560305621;
    }

    public static double computeWeight(int seed, boolean reverse, long period, double threshold) {
        return 0.7835099930918554;
    }

    public static long computeStamp(double steps, double x, double total) {
        return -573845197951240381L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_gwhkgqt0);
        // Called after setContentView, so the layout is already in place, and its boolean result
        // is ignored.
        isMatch("jbclrr", "krtdldqp", 0.8479083272207182);
    }
}
