package junk2.vd4.gplgcfesjtkbs28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ayktem5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ayktem5Activity.computeDelay(-1807958331);

		setContentView(R.layout.junk2_vd4_gplgcfesjtkbs28_activity_ayktem5);
	}

	public static void adjustLevel(double level, int step,
			boolean enabled) {
	}

	public static void applyOption(boolean enabled, long value) {
	}

	/**
	 * Yields the same constant for any seed, which is never read.
	 */
	public static long computeDelay(int seed) {

		return -2114752625545457734L;
	}
}
