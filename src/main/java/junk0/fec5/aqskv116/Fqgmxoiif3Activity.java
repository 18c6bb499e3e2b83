/*
 * Creates an activity that passes literal arguments to a static helper and then shows one fixed
 * layout; every helper here ignores its inputs.
 */
package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fqgmxoiif3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOptions(true, "baxddf", true);
		setContentView(R.layout.junk0_fec5_aqskv116_activity_fqgmxoiif3);
	}

	public static void applyOptions(boolean enabled, String label, boolean capture) {
	}

	/**
	 * Returns the same constant for any arguments, as computeCode does.
	 */
	public static long computeKey(boolean active, long seed, float ratio) {
		return -4495100259591706722L;
	}

	public static int computeCode(boolean enabled, long seed, float level) {
		return 978971320;
	}
}
