package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kejgjpgth6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent("oxayiemle", 8087006406723114694L, 0.8518318F, -8991314229336600264L);
		setContentView(R.layout.junk0_fec5_aqskv116_activity_kejgjpgth6);
	}

	/**
	 * weightOf and labelFor both ignore their parameters, so callers get the same result for any
	 * input.
	 */
	public static float weightOf(double mode, float rate) {
		return 0.074876726F;
	}

	public static String labelFor(float delta, long attempt, float temperature, float level) {
		return "ptncveecj";
	}

	public static void recordEvent(String name, long total, float accumulator, long visits) {
	}

	public static void toggleMode(boolean capture) {
	}
}
