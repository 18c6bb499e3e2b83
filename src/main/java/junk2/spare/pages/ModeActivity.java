/*
 * Activity that calls selectMode before inflating its layout and ignores the result. The static
 * helpers return constants, and recordTick does nothing.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		selectMode(false, true);
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_axtwhcd2);
    }

    public static long readStamp() {
		return -4730903870618455780L;
    }

    public static int selectMode(boolean b, boolean b2) {
		return 192391037;
    }

    /**
     * Returns true for any values, including NaN, since no argument is compared.
     */
    public static boolean isAllowed(float x1, double x2, float x3) {
		return true;
    }

    public static float weighValue(float x1, long n, String s, float x2) {
		return .24643779f;
    }

    /**
     * The body is empty, so the tick value is not kept.
     */
    public static void recordTick(long n) {
		
    }
}
