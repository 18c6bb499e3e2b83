/*
 * Calls isBarcodeValid with a fixed string, ignores the answer, then sets the layout.
 * isBarcodeValid returns true for any title, startScan has an empty body, and readScanConfidence
 * returns a constant.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lsxvbvom9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isBarcodeValid("ldhcxr");
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_lsxvbvom9);
	}

	public static void startScan(int id, boolean label) {
	}

	public static float readScanConfidence() {
		return 0.86296767F;
	}

	public static boolean isBarcodeValid(String title) {
		return true;
	}

}
