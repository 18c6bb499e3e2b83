package junk2.wtpjmg5.aegtphjbqk107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yisftnkw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Yisftnkw0Activity.notifyState(false, 1496083784, 0.11646812121557604);

		setContentView(R.layout.junk2_wtpjmg5_aegtphjbqk107_activity_yisftnkw0);
	}

	public static boolean isActive() {

		return false;
	}

	public static void notifyState(boolean active, int state,
			double progress) {
	}

	public static int currentCode() {

		return -867177448;
	}

	public static float ratioOf(double value, boolean inverted) {

		return 0.9960088F;
	}

	/**
	 * Returns the same long for any start and scale, and no clock is read.
	 */
	public static long elapsedSince(double scale, long start) {

		return 1433180788785660039L;
	}
}
