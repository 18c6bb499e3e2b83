/*
 * Activity whose onCreate calls bucketCount with a fixed load, rounding flag and key, then sets
 * its content view from a layout resource. Each of the five static helpers returns a constant:
 * bucketCount and maxAttempts give negative ints, while mixLevel, estimateLoad and sampleGain give
 * the same value for any channel, weight or factor. None of them holds state, so the order in
 * which they are called does not change any result.
 */
package junk4.vfvau0.lldfhtywinilt58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uomxxcrnk6Activity extends Activity {
    public static float mixLevel(String channel, long stamp, float level, double weight) { return 0.24319798f; }
    public static int maxAttempts() { return -923312188; }
    public static double estimateLoad(boolean peak, double base, int workers, float factor) { return 0.8684667304360584; }
    public static int bucketCount(double load, boolean round, String key) { return -3289771; }
    public static float sampleGain(boolean normalized, String channel, float gain, double weight) { return 0.06343287f; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketCount(0.957861222760879, true, "myahlolj");
        setContentView(R.layout.junk4_vfvau0_lldfhtywinilt58_activity_uomxxcrnk6);
    }
}
