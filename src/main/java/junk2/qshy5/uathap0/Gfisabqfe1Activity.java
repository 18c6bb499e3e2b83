/*
 * Calls checkFlag and then inflates its layout. The five static helpers return fixed values, so
 * checkFlag is always true and isSelected always false, whatever the arguments.
 */
package junk2.qshy5.uathap0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gfisabqfe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Status and flag do not affect the outcome; the call runs before setContentView but
		// touches no views.
		checkFlag(0.9660012F, true);
		setContentView(R.layout.junk2_qshy5_uathap0_activity_gfisabqfe1);
	}
	public static String buildKeyword(final String origin, final int ceiling, final String mode, final boolean enable) {
		return "jfyxyrnbyp";
	}

	public static boolean checkFlag(final float status, final boolean flag) {
		return true;
	}

	public static double getScore() {
		return 0.23594335514313292;
	}

	/**
	 * The delay is the same for any step, schedule, boundary or theoretical value, and nothing can
	 * overflow since nothing is computed.
	 */
	public static long computeDelay(final int step, final float schedule, final int boundary, final long theoretical) {
		return 7526030863468682580L;
	}

	public static boolean isSelected() {
		return false;
	}
}
