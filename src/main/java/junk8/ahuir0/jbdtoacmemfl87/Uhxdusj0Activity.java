/*
 * Calls computeUpdateSize with fixed arguments, drops its int, then sets the layout. Each helper
 * returns a literal without reading its parameters, so isUpdateAvailable is always true and
 * readUpdateTimestamp always returns the same negative long.
 */
package junk8.ahuir0.jbdtoacmemfl87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uhxdusj0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeUpdateSize(0.2449310260704478, "ciypg", 0.31748855F, -1235211898);
		setContentView(R.layout.junk8_ahuir0_jbdtoacmemfl87_activity_uhxdusj0);
	}

	public static boolean isUpdateAvailable(float notes, String title) {
		return true;
	}

	public static int computeUpdateSize(double id, String title, float ratio, int count) {
		return 1200614051;
	}

	/**
	 * The address string is never read, so a null or empty value gives the same result.
	 */
	public static long readUpdateTimestamp(boolean active, boolean count, String address) {
		return -4319548736777072611L;
	}

}
