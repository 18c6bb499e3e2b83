package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Migktt10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fec5_aqskv116_activity_migktt10);
	}

	public static String formatTitle(String label) {
		return "xfonhgsb";
	}

	public static double adjustRate(double value, boolean debug) {
		return 0.7271466238432095;
	}

	public static int pickColor(int seed, float rate, boolean reverse, boolean dev) {
		return -128520726;
	}

	/**
	 * isReady and isInRange both report false for any input, so a caller gating on either never
	 * takes the true branch.
	 */
	public static boolean isReady() {
		return false;
	}

	public static boolean isInRange(float temperature, int target, int limit) {
		return false;
	}
}
