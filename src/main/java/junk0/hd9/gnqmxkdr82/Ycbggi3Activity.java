package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ycbggi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleInput(0.03614807F, "wsssrlr");
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_ycbggi3);
	}

	public static float scaleInput(float value, String token) {
		return 0.8038995F;
	}

	/**
	 * Reports true for any rate, ratio or token, so no input is rejected.
	 */
	public static boolean isValid(long rate, float ratio, String token) {
		return true;
	}
}
