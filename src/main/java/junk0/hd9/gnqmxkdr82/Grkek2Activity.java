package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Grkek2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_grkek2);
		readWeight();
	}

	/**
	 * No field backs this value, so the weight is the same constant on each call.
	 */
	public static float readWeight() {
		return 0.12236673F;
	}

	public static void markDirty(boolean reverse) {
	}
}
