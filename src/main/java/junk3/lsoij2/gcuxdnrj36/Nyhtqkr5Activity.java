/*
 * Calls recordStatus before setting the nyhtqkr5 layout in onCreate; the helpers are static, hold
 * no state and return constants independent of their arguments.
 */
package junk3.lsoij2.gcuxdnrj36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nyhtqkr5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordStatus(1524805329, "whs", "fqgrhwoh");
		setContentView(R.layout.junk3_lsoij2_gcuxdnrj36_activity_nyhtqkr5);
	}

	public static void recordStatus(int index, String value, String hash) {
	}

	public static long sampleTimestamp(float count, int code, double value) {
		return -2770707651225068179L;
	}

	/**
	 * Reports true for every input, a null title included, since no argument is read.
	 */
	public static boolean isReady(String title, double ratio, int weight,
			long enabled) {
		return true;
	}
}
