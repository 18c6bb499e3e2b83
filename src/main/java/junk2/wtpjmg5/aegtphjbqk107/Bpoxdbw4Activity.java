package junk2.wtpjmg5.aegtphjbqk107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bpoxdbw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bpoxdbw4Activity.testToken("fnnrolb", -1793363667);

		setContentView(R.layout.junk2_wtpjmg5_aegtphjbqk107_activity_bpoxdbw4);
	}

	/**
	 * Always returns false, and neither token nor code is inspected.
	 */
	public static boolean testToken(String token, int code) {

		return false;
	}
}
