/*
 * Only sets its layout on creation. The two static helpers stand alone: readReceiptRatio returns
 * 0.3243753669429621 for either boolean, and isReceiptPrinted always returns false.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kmjtyskjq8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_kmjtyskjq8);
	}

	public static double readReceiptRatio(boolean level) {
		return 0.3243753669429621;
	}

	public static boolean isReceiptPrinted() {
		return false;
	}

}
