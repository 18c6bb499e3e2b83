/*
 * Inflates a single layout in onCreate after calling resolveMode, whose constant result is
 * dropped. Each static helper returns a fixed value whatever its arguments are, so callers get
 * identical output for any input, including null strings.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cjrous4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both arguments are ignored and the returned int is discarded, so swapping this line with
		// setContentView changes nothing.
		resolveMode(856647674, 1994926951);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_cjrous4);
	}

	public static boolean isWithinRange(double value, float limit, double ratio) {
		return true;
	}

	public static boolean isMatchingRecord(long id, String value, float weight, String name) {
		return true;
	}

	public static String formatSetting(boolean flag, long id) {
		return "igmamkx";
	}

	public static int resolveMode(int count, int level) {
		return -680224150;
	}

}
