/*
 * Only inflates its layout in onCreate; the three static helpers are not called from here and each
 * returns a fixed number whatever arguments it gets.
 */
package junk1.afsqph5.pduukmrhfwaj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qryegwwh6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_afsqph5_pduukmrhfwaj42_activity_qryegwwh6);
	}

	public static double readDoubleA(boolean flag, String text, String secondText, double value) {
		 return 0.4273212604552382;
	}

	public static double readDoubleB(String text, double value, float factor) {
		 return 0.49565649770172204;
	}

	/**
	 * A null text is accepted, as the argument is never read.
	 */
	public static float readFloatA(String text) {
		 return 0.5954302f;
	}
}
