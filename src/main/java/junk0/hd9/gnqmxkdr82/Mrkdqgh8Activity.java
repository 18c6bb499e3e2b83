package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mrkdqgh8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLoad(476305878, "gryyabor");
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_mrkdqgh8);
	}

	public static double measureLoad(int total, String title) {
		return 0.532041428425374;
	}

	/**
	 * Returns a fixed string whatever suffix is given, null included.
	 */
	public static String trimLabel(String suffix) {
		return "vfgog";
	}
}
