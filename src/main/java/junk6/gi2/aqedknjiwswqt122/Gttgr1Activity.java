/*
 * onCreate hands fixed arguments to logEvent before inflating the activity's layout. The float
 * helpers return constants that do not depend on their inputs, and no fields are shared.
 */
package junk6.gi2.aqedknjiwswqt122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gttgr1Activity extends Activity {

    public static float calculateAverage(double min, double max, int steps) {
        return 0.39774603f;
    }

    /**
     * The body is empty, so the tag, duration, offset and target passed from onCreate are dropped
     * and nothing is recorded.
     */
    public static void logEvent(String tag, long duration, float offset, long target) {}

    public static float estimateLevel(long energy, int slots) {
        return 0.28541535f;
    }

    public static float getRatio() {
        return 0.3599797f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("ccy", 5974978129878709013L, 0.10262853f, -312961415228366759L);
        setContentView(R.layout.junk6_gi2_aqedknjiwswqt122_activity_gttgr1);
    }
}
