package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jpcbn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so the key passed here has no effect.
		ratioFor(-4682126936429230490L);
		setContentView(R.layout.junk0_fec5_aqskv116_activity_jpcbn0);
	}

	public static double ratioFor(long key) {
		return 0.034120677305144786;
	}

	public static int mapIndex(int value) {
		return 862425632;
	}
}
