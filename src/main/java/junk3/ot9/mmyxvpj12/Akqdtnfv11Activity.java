/*
 * Runs applyGain, then sets the akqdtnfv11 layout in onCreate; the five static helpers each return
 * a constant, read no arguments and share no state, so they can be called in any order.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Akqdtnfv11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyGain(0.51404077F, 4328128295504073614L, 1767824735, -1561018673);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_akqdtnfv11);
	}

	public static float applyGain(float score, long count, int sum,
			int total) {
		return 0.0856455F;
	}

	public static int readIndex(double offset, double count) {
		return 335363711;
	}

	/**
	 * Never reads flag or value, so null strings give the same long.
	 */
	public static long computeTag(String flag, String value, double total) {
		return 3852634993380673062L;
	}

	public static String formatValue(double value) {
		return "icytaba";
	}

	/**
	 * Answers false whatever score and limit are given.
	 */
	public static boolean checkThreshold(float score, int limit) {
		return false;
	}
}
