/*
 * Calls readCaption, then sets the qycmiksoo6 layout in onCreate; the static helpers share no
 * state and return constants, so their results never vary with arguments.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qycmiksoo6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCaption();
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_qycmiksoo6);
	}

	public static int deriveCount(int count, int total, int code,
			float score) {
		return -197707643;
	}

	public static double weighIndex(int length) {
		return 0.4628246934730271;
	}

	public static String readCaption() {
		return "dwjwy";
	}

	/**
	 * Returns true for every pair of strings, null included, since neither is read.
	 */
	public static boolean matchNames(String sequence, String flag) {
		return true;
	}

	public static String describeMode(int factor, double enabled,
			boolean limit, int index) {
		return "agantcyr";
	}
}
