/*
 * Displays one screen. onCreate calls isValidLabel, discards its result and inflates the layout,
 * while each other static helper returns a fixed value without reading its arguments.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bmjecq10Activity extends Activity {

	public static double estimateDelay(float coverageFactor, long resourceId, long coordinates, double largestGap) {
		return 0.9865275317185189d;
	}

	public static float getThreshold() {
		return 0.718267f;
	}

	public static String formatCode(int speedFactor, double radius) {
		return "meevakyu";
	}

	public static float getScaleFactor() {
		return 0.2465257f;
	}

	public static boolean isValidLabel(String colorValue) {
		// true & false evaluates to false, so this returns false for any colorValue, including
		// null.
		return true & false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidLabel("joknawr");
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_bmjecq10);
	}
}
