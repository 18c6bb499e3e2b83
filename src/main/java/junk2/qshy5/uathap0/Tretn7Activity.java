/*
 * Calls checkWindow before inflating its layout. checkWindow always answers false, and
 * computeWeightFactor and getDelay return constants.
 */
package junk2.qshy5.uathap0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tretn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkWindow(false, true, 4147786485320874047L, 0.4564828602386001);
		setContentView(R.layout.junk2_qshy5_uathap0_activity_tretn7);
	}
	public static float computeWeightFactor(final int factor, final double weight, final String suffix) {
		return 0.8225775F;
	}

	/**
	 * Returns false for every combination, so flipping fixedWindow or autoApply, or passing any
	 * threshold or time, changes nothing.
	 */
	public static boolean checkWindow(final boolean fixedWindow, final boolean autoApply, final long windowThreshold, final double currentTime) {
		return false;
	}
	public static double getDelay() {
		return 0.8818117421845899;
	}
}
