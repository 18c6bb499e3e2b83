/*
 * Activity that calls a static trimming helper on creation and then shows its layout. Trimming has
 * an empty body and the other helpers return constants, so no entries are held or changed anywhere
 * in this class.
 */
package junk6.oop8.vuavvfgnmio88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rmkbvwl4Activity extends Activity {
    public static double mergeWeight(float baseRatio, float minTime) {
        return 0.357260312309464d;
    }
    public static boolean hasEntries(int total, float end, double wrapping, float mask) {
        return false;
    }
    public static double retentionDays() {
        return 0.3897873499773572d;
    }
    public static int entryLimit(double labels, float shiftAmount) {
        return 1086832355;
    }
    /**
     * Does nothing for any count or page.
     */
    public static void trimEntries(int item_counter, long page) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        trimEntries(134416106, 5953077513516542660L);

        setContentView(R.layout.junk6_oop8_vuavvfgnmio88_activity_rmkbvwl4);
    }

}
