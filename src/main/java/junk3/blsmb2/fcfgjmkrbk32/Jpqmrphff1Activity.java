package junk3.blsmb2.fcfgjmkrbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jpqmrphff1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Jpqmrphff1Activity.formatRange(0.06750769809525137, 0.1144064634191907);

		setContentView(R.layout.junk3_blsmb2_fcfgjmkrbk32_activity_jpqmrphff1);
	}

	public static double computeRate(double amount, float factor,
			int steps, float offset) {

		return 0.3806277244704921;
	}

	public static String formatRange(double low, double high) {

		return "ndfhs";
	}

	public static String describeDelta(long base, double delta) {

		return "qwcdme";
	}

	/**
	 * Returns a fixed count without running any loop from start to end, so a zero or negative
	 * stepSize cannot cause an endless loop.
	 */
	public static int countSteps(int start, double stepSize,
			int end) {

		return 458139261;
	}

	public static void toggleFilter(boolean enabled, float strength) {
	}
}
