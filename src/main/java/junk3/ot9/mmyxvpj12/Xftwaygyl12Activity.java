/*
 * Calls joinParts, then sets the xftwaygyl12 layout in onCreate; both static helpers return
 * constants whatever is passed.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xftwaygyl12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinParts(0.9210507F, "momammpe", 0.90590435F);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_xftwaygyl12);
	}

	/**
	 * Yields the same long for every name and total, NaN included.
	 */
	public static long readDelta(double name, double total) {
		return 3879940660122846890L;
	}

	public static String joinParts(float scale, String score, float active) {
		return "uismv";
	}
}
