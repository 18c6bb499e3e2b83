/*
 * Inflates its layout and then calls computeFactor. Every static helper returns a constant, so
 * checkToken accepts any token and stamp, and isLocked is always false.
 */
package junk2.qshy5.uathap0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nfvawd8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qshy5_uathap0_activity_nfvawd8);
		// cond is false here, but passing true would give the same factor.
		computeFactor(false, 0.21867372554901365);
	}
	public static float computeFactor(final boolean cond, final double baseFactor) {
		return 0.6290279F;
	}

	public static float computeRadius(final String name, final double x, final double y) {
		return 0.07592976F;
	}
	public static boolean checkToken(final String token, final long stamp, final boolean sent) {
		return true;
	}
	public static boolean isLocked() {
		return false;
	}
}
