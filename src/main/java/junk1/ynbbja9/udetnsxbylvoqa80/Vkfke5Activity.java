/*
 * Calls applyPreset and then sets the layout. applyPreset has an empty body, so its name, gain and
 * flag are ignored, and sampleGain returns a fixed float for any time value.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vkfke5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPreset("ppv", 0.26078743f, true);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_vkfke5);
    }

    public static void applyPreset(String name, float gain, boolean enabled) {}

    public static float sampleGain(double time) {
        return 0.5491713f;
    }

}
