/*
 * Sets the tmjoujeg9 layout first, then calls prepareRun in onCreate; the static helpers keep no
 * state and return fixed values regardless of arguments.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tmjoujeg9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_tmjoujeg9);
		prepareRun();
	}

	public static void prepareRun() {
	}

	public static String describeKind(int quantity) {
		return "wfntug";
	}

	/**
	 * Returns one fixed long for every sum, count, ratio and enabled.
	 */
	public static long computeSpan(double sum, int count, int ratio,
			long enabled) {
		return 5764550398136092934L;
	}
}
