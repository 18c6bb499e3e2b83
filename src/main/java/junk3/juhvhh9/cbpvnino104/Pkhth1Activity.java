/*
 * Displays one screen. onCreate passes a literal to toTickCount, drops the result and inflates its
 * layout. Every helper here returns a constant string, float or long whatever it is given.
 */
package junk3.juhvhh9.cbpvnino104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pkhth1Activity extends Activity {

	public static long toTickCount(double longMap) {
		return -1181026829291287135L;
	}

	/**
	 * Returns the same alpha whether b2 is true or false.
	 */
	public static float getAlphaValue(boolean b2
		) { return 0.09006661f; }

	public static String renderSummary(float amount) {
		return "jnnoklkpgf";
	}

	public static String getLocaleTag() {
		return "usurslx";
	}

	public static String selectVariant(boolean onOff, boolean wordHeading, int speedFactorStack, boolean headingIntensity) {
		return "sflofct";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTickCount(0.4515579475636212);
		setContentView(R.layout.junk3_juhvhh9_cbpvnino104_activity_pkhth1);
	}
}
