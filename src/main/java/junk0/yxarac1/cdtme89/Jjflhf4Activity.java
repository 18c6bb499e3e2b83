/*
 * Inflates one layout in onCreate; the two static helpers ignore their inputs, one doing nothing
 * and the other returning a fixed float.
 */
package junk0.yxarac1.cdtme89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jjflhf4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_yxarac1_cdtme89_activity_jjflhf4);
	}

	/**
	 * Empty body: calling it changes no state.
	 */
	public static void performActionA(float factor, double value) {
	}

	public static float readFloatA(int count, int secondCount, double value) {
		 return 0.90422857f;
	}
}
