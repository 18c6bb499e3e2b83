/*
 * Passes a fixed string to parseCartTotal and discards the long it returns, then sets the layout.
 * parseCartTotal never reads notes, so it returns the same negative long for any input, null
 * included.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Irkqwr6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCartTotal("gvnmgvcsa");
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_irkqwr6);
	}

	public static long parseCartTotal(String notes) {
		return -1265122040126265120L;
	}

}
