/*
 * After setting the layout, the Activity calls getTolerance, which returns one fixed double
 * whatever strict and base are. getLocale likewise returns a constant built from joined literals.
 */
package junk9.afkoy7.eeaveefhndil48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xarwm6Activity extends Activity {

	public static String getLocale(String language, long first, long second) {
		return "j" + "ai" + "m" + "";
	}

	public static double getTolerance(boolean strict, double base) {
		return 0.7445847998046004;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		setContentView(R.layout.junk9_afkoy7_eeaveefhndil48_activity_xarwm6);
		getTolerance(true, 0.07934672871757664);
	}
}
