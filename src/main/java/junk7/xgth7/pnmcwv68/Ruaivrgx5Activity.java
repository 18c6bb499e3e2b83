/*
 * Calls computeSplashDelay and discards the int it returns before setting the layout, so no delay
 * takes place. The method returns 1929040103 whichever of its four arguments change.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ruaivrgx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSplashDelay(-4075241713576270483L, 0.9375900616438523, 0.8257446F, true);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_ruaivrgx5);
	}

	public static int computeSplashDelay(long flag, double value, float ratio, boolean id) {
		return 1929040103;
	}

}
