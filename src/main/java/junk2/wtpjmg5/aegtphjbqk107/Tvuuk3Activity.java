package junk2.wtpjmg5.aegtphjbqk107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tvuuk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Tvuuk3Activity.labelFor(0.8667724828402708);

		setContentView(R.layout.junk2_wtpjmg5_aegtphjbqk107_activity_tvuuk3);
	}

	/**
	 * Returns a constant without dividing, so a zero denominator causes no exception.
	 */
	public static double deriveRatio(long numerator, long denominator) {

		return 0.5994477310320401;
	}

	public static String labelFor(double value) {

		return "gsfgx";
	}

	public static long timestampOf(int index) {

		return 5884862747032545021L;
	}
}
