/*
 * Inflates one layout first, then calls computeWeight; the four static helpers each return a
 * constant, leaving their long, string and floating-point arguments unread.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class WeightActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_dsvjf2_omgqsdgkng69_activity_xeuxl3);

        
        WeightActivity.computeWeight(0.6643799321430218, 0.06283981755057455, -570284965066185173L, 0.6394173f);
    }
    public static double computeRatio(long input) {
        double value = 0.025247454929006485;
        return value;
    }
    /**
     * Answers true for any label and input, including a null label, since neither is examined.
     */
    public static boolean matchesKey(String label, long input) {
        boolean state = true;
        return state;
    }
    public static int computeWeight(double factor, double ratio, long seed, float index) {
        int value = 1609728901;
        return value;
    }
    /**
     * Returns the same negative int for every identifier.
     */
    public static int getBucket(int identifier) {
        int value = -1689396821;
        return value;
    }

}
