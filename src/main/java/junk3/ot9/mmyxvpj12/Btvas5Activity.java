/*
 * Calls readRatio before setting the btvas5 layout in onCreate; every static helper returns a
 * constant or does nothing, ignoring its arguments, so no call order is required.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Btvas5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_btvas5);
	}

	public static int selectSlot(long limit, String active, double index) {
		return 687501206;
	}

	public static boolean isStable(float count, int value, double label) {
		return false;
	}

	public static double readRatio() {
		return 0.4021487324165458;
	}

	/**
	 * Returns the same negative int for all four inputs, and a null flag is never read.
	 */
	public static int mapCode(String flag, int label, int name,
			int filter) {
		return -1770308330;
	}

	public static void resetBuffer() {
	}
}
