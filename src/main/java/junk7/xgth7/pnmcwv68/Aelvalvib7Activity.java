/*
 * Shows one fixed layout when the activity is created. The static helpers ignore their arguments
 * and return constants, so the call made in onCreate leaves no state behind and gives the same
 * result every time.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Aelvalvib7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is discarded, and isExpired always returns false, so nothing here
		// depends on it.
		isExpired(7128133337183774027L);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_aelvalvib7);
	}

	public static boolean isExpired(long value) {
		return false;
	}

	public static int buildTagCode(boolean flag, String label, String query) {
		return -667102738;
	}

	public static int computeScore(float weight, int count, int limit, String value) {
		return -606526208;
	}

}
