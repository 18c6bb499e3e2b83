/*
 * Calls baseRate, which always returns the same double, discards the result and then sets the
 * activity's layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BaseRateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseRate();
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_tevlfvlja5);
	}

	public static double baseRate() {
		return 0.24067319547671262;
	}
}
