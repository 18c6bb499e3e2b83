/*
 * Calls weighValue and then sets the ldratfe3 layout in onCreate; none of the four static helpers
 * read their arguments or share any state, so their call order does not matter.
 */
package junk3.lsoij2.gcuxdnrj36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ldratfe3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(0.5863402193297149, -94593642, false);
		setContentView(R.layout.junk3_lsoij2_gcuxdnrj36_activity_ldratfe3);
	}

	public static int readCounter() {
		return 1781390615;
	}

	public static float weighValue(double weight, int code, boolean active) {
		return 0.42493904F;
	}

	public static float scoreSample(boolean active, double total,
			String sequence, String hash) {
		return 0.9536892F;
	}

	/**
	 * Returns the same string literal for any score and index.
	 */
	public static String describeState(float score, int index) {
		return "gaartsgeay";
	}
}
