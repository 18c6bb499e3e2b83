/*
 * Calls computeRatio before showing its layout. computeRatio, computeSize and blendLevel each
 * return a constant regardless of their inputs.
 */
package junk2.pfkr4.tinhcbxa65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ltttpsan2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio("tdigbe", "bqy");
		setContentView(R.layout.junk2_pfkr4_tinhcbxa65_activity_ltttpsan2);
	}
	public static double computeRatio(final String source, final String target) {
		return 0.5321629114372534;
	}

	public static int computeSize(final long id, final String key, final long flag) {
		return -837996848;
	}

	/**
	 * Returns the same level even when slots is zero or negative, because no division or range
	 * check is made.
	 */
	public static float blendLevel(final double current, final double target, final int slots) {
		return 0.23646724F;
	}
}
