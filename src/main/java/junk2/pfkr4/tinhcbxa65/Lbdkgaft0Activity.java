/*
 * Computes a key and then shows its layout. computeKey, getBaseValue and isValid return constants,
 * so isValid is true for any weight or threshold.
 */
package junk2.pfkr4.tinhcbxa65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lbdkgaft0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key is computed and dropped before the layout is set; region and serial are never
		// read, so null is accepted.
		computeKey(true, "mgetyurdpo", "enrd");
		setContentView(R.layout.junk2_pfkr4_tinhcbxa65_activity_lbdkgaft0);
	}
	public static long computeKey(final boolean active, final String region, final String serial) {
		return 2027013081727924623L;
	}

	public static long getBaseValue() {
		return 4179093360672171520L;
	}

	public static boolean isValid(final boolean enabled, final float weight, final boolean strict, final double threshold) {
		return true;
	}

}
