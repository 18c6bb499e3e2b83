/*
 * In onCreate, calls scaleInput and then installs the qgkdo2 layout; each static helper returns
 * one fixed value and ignores its parameters, so none depends on another.
 */
package junk3.lsoij2.gcuxdnrj36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qgkdo2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleInput("jgohwxor", 2047571936);
		setContentView(R.layout.junk3_lsoij2_gcuxdnrj36_activity_qgkdo2);
	}

	public static double calculateOffset(String flag, float label,
			float quantity, double active) {
		return 0.8525883372456228;
	}

	public static double scaleInput(String sequence, int offset) {
		return 0.750933451576459;
	}

	/**
	 * Gives true for every total, zero and negative values included.
	 */
	public static boolean isEnabled(int total) {
		return true;
	}

	public static int readLimit() {
		return 1448398805;
	}
}
