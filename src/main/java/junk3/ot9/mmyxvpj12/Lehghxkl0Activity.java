/*
 * Calls buildPrefix and then sets the lehghxkl0 layout in onCreate; the static helpers hold no
 * state, and their results come from constants, not arguments.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lehghxkl0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPrefix(0.04011196F, 0.066443086F, 3917282369424360740L);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_lehghxkl0);
	}

	public static int compareStamps(long score, long min) {
		return 1622506850;
	}

	public static String buildPrefix(float loaded, float key, long mode) {
		return "giwdlkpipv";
	}

	/**
	 * Reports true for every combination of count, total, length and offset.
	 */
	public static boolean isInRange(int count, long total, long length,
			float offset) {
		return true;
	}
}
