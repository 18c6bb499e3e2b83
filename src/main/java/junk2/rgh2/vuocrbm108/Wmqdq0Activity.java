/*
 * Activity that only runs the base setup and inflates its layout. Its four static getters are not
 * called from onCreate, and each returns a fixed number without reading any argument.
 */
package junk2.rgh2.vuocrbm108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wmqdq0Activity extends Activity {

    public static float getGain(int seed) {
        return 0.34507287f;
    }

    public static double getFactor() {
        return 0.3584025402021128;
    }

    public static int getOffset(float o) {
        return 546451613;
    }

    public static int getCount() {
        return 1438234173;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rgh2_vuocrbm108_activity_wmqdq0);
    }
}
