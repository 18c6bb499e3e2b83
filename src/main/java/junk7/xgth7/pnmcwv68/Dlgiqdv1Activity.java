/*
 * Calls readScale, discards its float, then sets the activity layout; readScale returns
 * 0.49313277F whatever limit it receives.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dlgiqdv1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale(0.2543761663536368);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_dlgiqdv1);
	}

	public static float readScale(double limit) {
		return 0.49313277F;
	}

}
