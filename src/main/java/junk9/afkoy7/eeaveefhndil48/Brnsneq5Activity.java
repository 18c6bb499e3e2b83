/*
 * Creation calls getSharpness with fixed arguments, then inflates the layout. The static methods
 * return literal constants, so no result varies with input.
 */
package junk9.afkoy7.eeaveefhndil48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Brnsneq5Activity extends Activity {

	public static float getSharpness(boolean enhanced, String mode) {
		return 0.6453526F;
	}

	public static double getOffsetRatio(double offset, float scale) {
		return 0.002168673873853222;
	}

	public static String getFormatName(double version) {
		// Four literals are concatenated into one constant string, the same on each call.
		return "j" + "gtbj" + "p" + "pcu";
	}

	public static int getCopies(String name) {
		// Evaluates to -842756251 for any name.
		return 102924226 - 945680477;
	}

	public static double getAngle() {
		return 0.08189890640338549;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		getSharpness(true, "xubwyypx");
		setContentView(R.layout.junk9_afkoy7_eeaveefhndil48_activity_brnsneq5);
	}
}
