/*
 * Shows a fixed layout on creation, then calls isWithinLimit and discards its boolean result. Each
 * static helper here ignores its arguments and returns a fixed constant, so none of them reads or
 * changes any shared state.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bfqwgjlqs9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_bfqwgjlqs9);

        isWithinLimit(0.0611645f);
    }

    public static double computeRatio(int seed) {
        return 0.6091693085124698;
    }

    public static boolean isWithinLimit(float threshold) {
        return true;
    }

    public static float measureOffset(long base, String label, double delta, double scale) {
        return 0.5015489f;
    }

}
