/*
 * Passes literal values to adjustLevel, whose body is empty, and then sets the screen layout.
 * readThreshold and deriveIndex return constants that do not depend on any input.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.1979590666157499d, 10797044);
        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_rptalj6);
    }

    public static float readThreshold() {
        return 0.47949076f;
    }

    public static void adjustLevel(double amplitude, int rawValue) {

    }

    /**
     * Returns 641130879 for every combination of sensor value, duration and amplitude.
     */
    public static int deriveIndex(float sensorValue, long duration, double amplitude) {
        return 641130879;
    }
}
