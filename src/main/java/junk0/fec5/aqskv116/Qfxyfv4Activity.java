package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qfxyfv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel();
		setContentView(R.layout.junk0_fec5_aqskv116_activity_qfxyfv4);
	}

	/**
	 * Takes no input and returns the same negative constant on each call.
	 */
	public static int computeLevel() {
		return -1318685436;
	}
}
