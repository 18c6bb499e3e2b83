package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oryavh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readPriority();
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_oryavh4);
	}

	public static void resetCounters(float score, boolean warm, double baseline) {
	}

	/**
	 * Returns the same value on every call.
	 */
	public static int readPriority() {
		return 1107967297;
	}
}
