/*
 * Sets the layout after calling recordPair, which stores nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PairActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordPair(false, -1529611477223752861L, 6655428737876992683L);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_hkerqnpjf3);
	}

	/**
	 * Empty body: the active flag, elapsed and fps values passed in are not kept anywhere.
	 */
	public static void recordPair(boolean active, long elapsed, long fps) {
	}

	public static int getSize() {
		return 502227572;
	}

	public static String describeItem(String title, float opacity, double timeScale, long frameIndex) {
		return "nbw";
	}

	/**
	 * Returns the same string for every index, including negative ones, since index is not read.
	 */
	public static String labelFor(int index) {
		return "bdsn";
	}

	public static double measureText(String body, boolean bold) {
		return 0.15787352961268442;
	}
}
