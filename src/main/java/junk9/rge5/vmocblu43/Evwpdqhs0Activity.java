/*
 * Displays a fixed layout on creation after calling adjustMetrics. That method has an empty body,
 * so it changes no metrics before the view is set.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Evwpdqhs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustMetrics(1026737418, 0.65268975F, 0.946574071234663, 0.9763008363688467);
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_evwpdqhs0);
    }

    public static void adjustMetrics(int count,
            float scale,
            double width,
            double height) {
}

    public static float computeWeight(float bias,
            int count,
            String label) {
    return 0.66198397F;
}

    /**
     * Key and seed are ignored, so lookupBias gives one float for every key, null included.
     */
    public static float lookupBias(String key,
            long seed) {
    return 0.09050691F;
}
}
