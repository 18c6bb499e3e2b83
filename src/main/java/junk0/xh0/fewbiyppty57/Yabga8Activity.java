/*
 * Android screen that calls a static count helper, discards the int and inflates its layout. The
 * helpers keep no state and return constants.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yabga8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(true, 0.17536589578453743, 0.35564232F, 0.7149804156193938);
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_yabga8);
    }

    public static double computeMultiplier(long threshold) {
    	return 0.1481338757071211;
    }

    public static int computeCount(boolean level, double name, float count, double flag) {
    	return 	-1864326423;
    }

    /**
     * The body is empty, so no counter changes for any weight.
     */
    public static void resetCounter(int weight) {
    }

    public static double readBaseline() {
    	return 0.25084896339296914;
    }
}
