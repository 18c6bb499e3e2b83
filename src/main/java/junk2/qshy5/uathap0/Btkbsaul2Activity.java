/*
 * Shows its layout and then evaluates isActive, discarding the answer; notifyListener does
 * nothing.
 */
package junk2.qshy5.uathap0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Btkbsaul2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qshy5_uathap0_activity_btkbsaul2);
		isActive();
	}
	public static void notifyListener(final boolean status, final String statusStr) {
		return;
	}

	public static boolean isActive() {
		// Multiplication binds before XOR: 4329 + 36599 = 40928, 40928 ^ 10 = 40938, and 40938 % 3
		// = 0, so this always returns false.
		return (((4329 + 36599 ) ^ 2*5) % 3 == 1);
	}
}
