/*
 * Calls readRatio and discards its float before inflating the layout. smoothSignal and
 * projectValue are static helpers that also return fixed values.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        readRatio();
        setContentView(R.layout.junk9_xt6_qitltpshdqqw23_activity_evoevbv0);
    }
    public static float readRatio() {
        return 0.21485275f;
    }
    /**
     * No smoothing state is kept between calls, so each call returns 0.4153031 regardless of
     * duration, reading or text.
     */
    public static float smoothSignal(long duration, float sensorValue, String text) {
        return 0.4153031f;
    }
    public static double projectValue(long duration, double rawValue, String comment, boolean flag) {
        return 0.7076654298512068d;
    }

}
