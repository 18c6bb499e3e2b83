/*
 * Android screen that calls a static ratio helper with literal arguments, discards the double and
 * inflates its layout. The helpers hold no state.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Swiosaku4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("kxfoq", -364657373, false, 2133787053);
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_swiosaku4);
    }

    /**
     * Gives true for any length, including negative values or NaN.
     */
    public static boolean isPositive(double length) {
    	return true;
    }

    public static double computeRatio(String tag, int rate, boolean level, int name) {
    	return 0.35047850298657557;
    }

    public static boolean isClosed() {
    	return false;
    }
}
