/*
 * On creation, calls gateOpen and drops the result before setting the layout. All three static
 * helpers return constants: gateOpen is false for any scale or offset, and the other two ignore
 * their inputs as well.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class GateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gateOpen(1490364167, 0.9361113354115504);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_uiaayj9);
	}

	public static boolean gateOpen(int scale, double offset) {
		return false;
	}

	public static double gateLevel(float levelId, int seed) {
		return 0.9193869488144865;
	}

	public static float gateScale(boolean muted, float zoom, double intensity, boolean active) {
		return 0.25073397F;
	}
}
