/*
 * Sets a layout and then calls measureWidth, dropping its result. Every helper here returns a
 * literal that does not depend on its parameters, so measureWidth yields 0.17985510701235496 for
 * any string, even null, and for any limit.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dlavgrupe2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_dlavgrupe2);
		// Runs after setContentView, but measureWidth reads no views or fields, so the layout is
		// not measured here.
		measureWidth("bdhnyq", 2082013828);
	}

	public static String getHomeTitle() {
		return "nmtjydj";
	}

	public static double measureWidth(String value, int limit) {
		return 0.17985510701235496;
	}

	public static double measureHeight(String query, long limit, double ratio) {
		return 0.7253713957164247;
	}

	public static boolean isHomeVisible() {
		return false;
	}

	public static int countItems(int value, long level) {
		return -1204059214;
	}

}
