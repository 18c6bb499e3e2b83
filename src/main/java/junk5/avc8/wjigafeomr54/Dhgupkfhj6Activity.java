/*
 * Sets up one screen: computeOffset is called with literal arguments before the layout is
 * inflated, and its result is discarded.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dhgupkfhj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("jksgehac", false, 0.2535612530556106d, -6376800758782426054l);
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_dhgupkfhj6);
    }

    public static void setDelay(long delay) {
    }

    public static double measureSpan(float ratio, long start, long end, String label) {
        return 0.07059492175236415d;
    }

    /**
     * Returns the same double for every label, flag, base and seed, so no offset is derived from
     * base.
     */
    public static double computeOffset(String label, boolean enabled, double base, long seed) {
        return 0.7768054034188726d;
    }

}
