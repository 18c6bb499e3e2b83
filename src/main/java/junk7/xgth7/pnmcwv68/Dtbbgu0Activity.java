/*
 * Only sets the layout in onCreate. The static helpers do not depend on the activity or on each
 * other, and each returns one literal without reading its arguments, so formatPrice returns the
 * same string for any value or level.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dtbbgu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_dtbbgu0);
	}

	public static int computeTotal(long count) {
		return -1850896550;
	}

	public static String formatPrice(String value, boolean flag, int level) {
		return "ftrd";
	}

	/**
	 * Returns true for every input, including a null value.
	 */
	public static boolean isPaymentValid(String value, boolean flag, long level) {
		return true;
	}

	public static String formatCurrency(boolean flag, int count) {
		return "ekhxsni";
	}

	public static double readTaxRate(float level) {
		return 0.9183801268342904;
	}

}
