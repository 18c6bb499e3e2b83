/*
 * Shows a single screen: onCreate hands a fixed offset to logMetric, which returns at once, and
 * then inflates the layout. The other static helpers return constants and keep no state.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Asjsfokyp8Activity extends Activity {

	/**
	 * Returns true whatever arguments are passed.
	 */
	public static boolean isWithinRange(double coordinate, int id, float scaleFactor, double radius) {
		return true;
	}

	public static long computeSeedLong(boolean firstFlag, boolean secondFlag) {
		return -6785593153686196270L;
	}

	public static void logMetric(String resourceId, double rotationDuration) {

		return;
	}

	public static double calculateRatio(float deviceXScale, boolean enabled, int worldResource, String screenName) {
		return 0.39358298754101395d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double accuracyOffset = 0.029887444203213653;
		// logMetric has an empty body, so this call changes nothing on the screen.
		logMetric("tuxoduajcl", accuracyOffset);
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_asjsfokyp8);
	}
}
