/*
 * Sets a layout, then calls computeOffset and discards its result. Every static helper here
 * returns a fixed number that does not depend on its arguments, so no input range or overflow
 * matters.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class OffsetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_swv9_sshqokc1_activity_jpjafyjv0);
		computeOffset(0.17352974400698296);
	}

	public static long computeOffset(double tick) {
		return -8741343520889530391L;
	}

	public static int computeDelta(double skew, double base) {
		return -412731017;
	}

	public static long adjustStamp(long base) {
		return 5570804640651945060L;
	}
}
