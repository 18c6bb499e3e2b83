/*
 * Calls computeWeight before setting the sojgeyvc4 layout in onCreate; the five static helpers
 * hold no state and either return constants or do nothing.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sojgeyvc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(1372440305, 1987999270);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_sojgeyvc4);
	}

	public static boolean isActive() {
		return true;
	}

	public static String labelFlag(boolean score) {
		return "ejtd";
	}

	public static void logMessage(String message) {
	}

	public static float computeWeight(int value, int limit) {
		return 0.13868463F;
	}

	/**
	 * Answers false for every hash, null included, since the string is never read.
	 */
	public static boolean isValid(String hash) {
		return false;
	}
}
