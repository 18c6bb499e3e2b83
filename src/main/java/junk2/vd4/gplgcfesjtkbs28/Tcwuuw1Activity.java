package junk2.vd4.gplgcfesjtkbs28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tcwuuw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Tcwuuw1Activity.weightFor(true);

		setContentView(R.layout.junk2_vd4_gplgcfesjtkbs28_activity_tcwuuw1);
	}

	public static double weightFor(boolean enabled) {

		return 0.34405739135943336;
	}

	public static double scaleValue(long start, long end,
			float factor) {

		return 0.17686359109881578;
	}

	/**
	 * Answers false for every threshold and value.
	 */
	public static boolean isReady(float threshold, double value) {

		return false;
	}

	public static long readCounter() {

		return -5178838278613251287L;
	}
}
