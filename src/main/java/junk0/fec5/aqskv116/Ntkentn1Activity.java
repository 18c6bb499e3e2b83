package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ntkentn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk0_fec5_aqskv116_activity_ntkentn1);
	}

	public static boolean isEnabled() {
		return false;
	}

	/**
	 * Returns the same string for any flag, worker or text, including a null text, since none is
	 * read.
	 */
	public static String buildPrefix(boolean active, long worker, String text) {
		return "nsoeictna";
	}
}
