package junk2.wtpjmg5.aegtphjbqk107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hdcwmvcoi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Hdcwmvcoi6Activity.isEnabled();

		setContentView(R.layout.junk2_wtpjmg5_aegtphjbqk107_activity_hdcwmvcoi6);
	}

	public static boolean isEnabled() {

		return false;
	}

	public static void applyLevel(float level, boolean enabled) {
	}

	/**
	 * Gives the same string for every id.
	 */
	public static String labelFor(long id) {

		return "kykk";
	}
}
