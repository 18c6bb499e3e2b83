package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jflrbcidx11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(319400806214622363L, 1327222373, true);
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_jflrbcidx11);
	}

	/**
	 * No arithmetic is done on stamp, key or rate, so no overflow can arise, and the total is a
	 * constant.
	 */
	public static long computeTotal(float stamp, boolean result, int key, long rate) {
		return -1328813490628516325L;
	}

	public static String describeMode(long number, int rate, boolean dev) {
		return "kesy";
	}
}
