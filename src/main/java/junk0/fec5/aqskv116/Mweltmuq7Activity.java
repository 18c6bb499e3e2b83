package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mweltmuq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fec5_aqskv116_activity_mweltmuq7);
	}

	public static float readOffset() {
		return 0.1642896F;
	}

	public static void resetLimit(float score) {
	}

	/**
	 * The result does not depend on ready or start, so two calls with different arguments return
	 * equal stamps.
	 */
	public static long computeStamp(boolean ready, long start) {
		return 5204231038449975678L;
	}

	public static int countMatches(boolean active, String text, String label, boolean capture) {
		return 1808289850;
	}
}
