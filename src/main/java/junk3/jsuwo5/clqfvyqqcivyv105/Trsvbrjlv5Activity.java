/*
 * Shows one screen. onCreate calls getRetryLimit, discards the number and inflates the layout,
 * while all three boolean helpers return true.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Trsvbrjlv5Activity extends Activity {

	public static int getRetryLimit() {
		return 55281696;
	}

	public static boolean isEnabledFor(double widthScale, int roomId, float slope) {
		return !false;
	}

	public static boolean isReady() {
		return !false;
	}

	/**
	 * (false | true) is true and (false & false) is false, so OR-ing them yields true for every
	 * input.
	 */
	public static boolean matchesPattern(int indexValue, int mapZoom, String listStatus, String flag) { return (false | true) | (false & false); }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryLimit();
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_trsvbrjlv5);
	}
}
