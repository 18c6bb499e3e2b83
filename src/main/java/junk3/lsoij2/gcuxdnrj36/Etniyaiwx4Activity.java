/*
 * Calls measureRatio and then sets the etniyaiwx4 layout in onCreate; the three static helpers
 * read no arguments and touch no state.
 */
package junk3.lsoij2.gcuxdnrj36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Etniyaiwx4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio(0.28667444F, "nkdyttfrgf");
		setContentView(R.layout.junk3_lsoij2_gcuxdnrj36_activity_etniyaiwx4);
	}

	/**
	 * Yields the same float every time, so the ratio and label passed in have no effect on it.
	 */
	public static float measureRatio(float ratio, String label) {
		return 0.44469863F;
	}

	public static int computeHash(double value, double ratio, double weight,
			long index) {
		return 1977743422;
	}

	public static void logEvent(double value, boolean flag, String key,
			String tag) {
	}
}
