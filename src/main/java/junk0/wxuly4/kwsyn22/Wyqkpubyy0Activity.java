/*
 * Android screen that inflates its layout first and then calls a static duration helper. The four
 * helpers keep no state and return constants independent of their arguments.
 */
package junk0.wxuly4.kwsyn22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wyqkpubyy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wxuly4_kwsyn22_activity_wyqkpubyy0);
        // This call runs after setContentView and its result is discarded, so it cannot affect the
        // inflated views.
        computeDuration(0.04159814F, false);
    }

    public static float computeFactor(int score, int code, int second) {
    	return 0.755246F;
    }

    public static boolean isEnabled(float factor, long duration) {
    	return true;
    }

    public static boolean isActive() {
    	return true;
    }

    public static long computeDuration(float length, boolean enabled) {
    	return  -5444659395209273709L;
    }
}
