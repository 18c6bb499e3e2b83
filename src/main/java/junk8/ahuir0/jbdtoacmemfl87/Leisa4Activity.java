/*
 * Calls getImportSource and ignores its fixed string before setting the layout. computeImportCount
 * returns the same negative int for both boolean values, and isImportSupported returns true for
 * any input.
 */
package junk8.ahuir0.jbdtoacmemfl87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Leisa4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getImportSource();
		setContentView(R.layout.junk8_ahuir0_jbdtoacmemfl87_activity_leisa4);
	}

	public static int computeImportCount(boolean id) {
		return -1122505894;
	}

	public static String getImportSource() {
		return "nvockcii";
	}

	public static boolean isImportSupported(String limit, boolean flag) {
		return true;
	}

}
