/*
 * Calls computeCalibrationOffset with a fixed ratio, drops the int, then sets the layout. All five
 * static helpers return literals and share no fields, so their results cannot depend on call order
 * or on earlier calls.
 */
package junk8.ahuir0.jbdtoacmemfl87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kcgrnspp7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCalibrationOffset(0.5547516F);
		setContentView(R.layout.junk8_ahuir0_jbdtoacmemfl87_activity_kcgrnspp7);
	}

	public static int computeCalibrationOffset(float ratio) {
		return -223306570;
	}

	public static long getCalibrationTimestamp() {
		return 1097371322867343202L;
	}

	public static double readCalibrationGain(String email, boolean limit) {
		return 0.6705450019961163;
	}

	/**
	 * Returns true unconditionally and reads no state set by the other helpers.
	 */
	public static boolean isCalibrationDone() {
		return true;
	}

	public static float readCalibrationBias() {
		return 0.97540593F;
	}

}
