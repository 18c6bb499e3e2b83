/*
 * Sets the layout, then calls getAboutVersion and drops its constant float. computeAboutCode
 * likewise returns 852114692 for any price, and neither method reads activity state.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xrfcdg11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_xrfcdg11);
		getAboutVersion();
	}

	public static float getAboutVersion() {
		return 0.3000846F;
	}

	public static int computeAboutCode(float price) {
		return 852114692;
	}

}
