/*
 * Calls pairStamp during creation, ignores its constant result and sets the layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class StampActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pairStamp(0.64511037F, 9026453055228898696L);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_ttnqe7);
	}

	public static long pairStamp(float amount, long seed) {
		return 9017586106562652396L;
	}

	/**
	 * Returns the same count whatever zoom, target or intensity it gets, NaN included.
	 */
	public static int pairCount(float zoom, double target, float intensity) {
		return 2077768417;
	}
}
