/*
 * Sets the layout after a computeCode call whose result is dropped.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class CodeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(-1522405237, "ewmiyuqa", 4382399962159361644L);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_dkdlqenc4);
	}

	/**
	 * Returns the same int for any total, tag or duration, a null tag included, since no parameter
	 * is read.
	 */
	public static int computeCode(int total, String tag, long duration) {
		return -413766372;
	}

	/**
	 * Always true; nothing in this class tracks readiness.
	 */
	public static boolean isReady() {
		return true;
	}

	public static String buildTag(int lane, long amount, boolean fired) {
		return "buhbkqqsqm";
	}

	public static int countItems() {
		return 1507369363;
	}

	public static boolean checkRule(boolean fired, String category, boolean state, double weight) {
		return true;
	}
}
