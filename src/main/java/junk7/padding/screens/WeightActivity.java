/*
 * Creation calls mixWeight and discards its result before setting the layout. Each of the four mix
 * helpers returns a fixed value and reads none of its parameters, so no combination of inputs
 * changes a result.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixWeight(-563353840, -758871913797808239L, -1379893871);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_qdpnujtm6);
	}

	public static int mixCount(boolean antiAlias, double scale, float intensity) {
		return -2137236535;
	}

	public static String mixLabel(int code, boolean locked, boolean flagged, double intensity) {
		return "ghrvramht";
	}

	public static long mixStamp(int limit, double amount, float level, double phase) {
		return 4836543592995852731L;
	}

	/**
	 * index, frameHeight and count can take any value, negative ones included, without changing
	 * the result.
	 */
	public static double mixWeight(int index, long frameHeight, int count) {
		return 0.2891883489744439;
	}
}
