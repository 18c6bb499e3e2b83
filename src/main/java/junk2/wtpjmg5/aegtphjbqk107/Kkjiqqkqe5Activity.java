package junk2.wtpjmg5.aegtphjbqk107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kkjiqqkqe5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Kkjiqqkqe5Activity.estimateGain(0.6452003966138466, 0.03972715F);

		setContentView(R.layout.junk2_wtpjmg5_aegtphjbqk107_activity_kkjiqqkqe5);
	}

	public static float estimateGain(double input, float factor) {

		return 0.26238066F;
	}

	public static double convertUnit(double value) {

		return 0.7453651238855715;
	}

	/**
	 * Returns immediately, so no waiting happens whatever duration is passed.
	 */
	public static void pauseFor(long duration) {
	}

	public static int encodeSlot(int slot) {

		return -1999402504;
	}

	public static boolean isQualified(boolean enabled, int level) {

		return false;
	}
}
