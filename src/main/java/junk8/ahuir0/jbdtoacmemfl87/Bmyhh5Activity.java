/*
 * Calls computePrinterScale with fixed arguments, discards the double, then sets the layout. The
 * method ignores all four parameters, so it returns 0.7539162951138677 even for null strings.
 */
package junk8.ahuir0.jbdtoacmemfl87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bmyhh5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computePrinterScale(false, "wos", "fstu", 0.2399864221696698);
		setContentView(R.layout.junk8_ahuir0_jbdtoacmemfl87_activity_bmyhh5);
	}

	public static double computePrinterScale(boolean level, String label, String title, double count) {
		return 0.7539162951138677;
	}

}
