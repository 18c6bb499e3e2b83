/*
 * Calls clearResults, which has an empty body, then sets the layout. The other static helpers
 * return fixed literals, so the activity holds no state and every call is free of side effects.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Filfettvm12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing is cleared because clearResults does nothing, so its order relative to
		// setContentView makes no difference.
		clearResults();
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_filfettvm12);
	}

	/**
	 * The returned index is a fixed negative number, the same for every value, label and level.
	 */
	public static int findQueryIndex(String value, String label, long level) {
		return -548152052;
	}

	public static String formatQuery(String notes, boolean flag, double ratio) {
		return "riatn";
	}

	public static void clearResults() {
	}

	public static int countMatches(String notes, long level) {
		return -297963642;
	}

	public static boolean isSearchEnabled(int count, int flag) {
		return true;
	}

}
