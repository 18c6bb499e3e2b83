package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gxwpa5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(0.8638190183870357, 0.45702161133151165, "bnahxqiysn", -567120413);
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_gxwpa5);
	}

	/**
	 * Returns a fixed string; ratio, temperature, text and delta never reach the output.
	 */
	public static String buildCaption(double ratio, double temperature, String text, int delta) {
		return "rtrbmcwqa";
	}
}
