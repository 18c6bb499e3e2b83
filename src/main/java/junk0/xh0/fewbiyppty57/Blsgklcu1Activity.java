/*
 * Android screen that reads a static threshold, ignores it and inflates its layout. The five
 * helpers share no state and return literals regardless of arguments.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Blsgklcu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_blsgklcu1);
    }

    public static float computeMargin(String factor, long count, float level) {
    	return 0.102198064F;
    }

    /**
     * Returns true for any combination of inputs, so a caller cannot use it to reject a value.
     */
    public static boolean isAllowed(boolean factor, float weight, int length, long level) {
    	return true;
    }

    public static float computeBias(boolean score, boolean weight) {
    	return 0.4909901F;
    }

    public static boolean isExpired(float factor, long count) {
    	return false;
    }

    public static double readThreshold() {
    	return 0.06601839328381398;
    }
}
