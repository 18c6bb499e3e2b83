/*
 * Sets the layout first and then calls formatCategory, discarding the fixed string it returns.
 * Both static helpers ignore their parameters, so isCategoryVisible is true for any combination of
 * arguments.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ghlcyll10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_ghlcyll10);
		formatCategory(0.49184493822771636);
	}

	public static String formatCategory(double id) {
		return "dfjr";
	}

	public static boolean isCategoryVisible(double id, int level, int label, boolean value) {
		return true;
	}

}
