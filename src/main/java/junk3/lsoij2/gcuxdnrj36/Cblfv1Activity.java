/*
 * Inflates the cblfv1 layout in onCreate, after super.onCreate as Activity requires, then calls
 * computeCode.
 */
package junk3.lsoij2.gcuxdnrj36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cblfv1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_lsoij2_gcuxdnrj36_activity_cblfv1);
		computeCode(true, 1185988353);
	}

	/**
	 * Returns the same constant for every argument pair and changes no state.
	 */
	public static int computeCode(boolean active, int index) {
		return 1669893597;
	}
}
