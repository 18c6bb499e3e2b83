package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gbvvj9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is discarded, and scaleValue gives the same number whatever its
		// inputs, so this call does not shape the layout.
		scaleValue("ofpwia", false, 0.7149479435713691);
		setContentView(R.layout.junk0_fec5_aqskv116_activity_gbvvj9);
	}

	public static float scaleValue(String label, boolean capture, double seed) {
		return 0.88370293F;
	}

	public static void applyFlags(boolean active, double accumulator, boolean output) {
	}

	public static void handleCount(int delta) {
	}

	public static void logMessage(String text) {
	}
}
