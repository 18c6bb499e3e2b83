/*
 * On creation, calls bundleId with a fixed gain, ignores the returned id and sets the layout. The
 * five static bundle helpers share no state and each returns a constant, so their results depend
 * on neither the arguments nor the call order.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BundleIdActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bundleId(0.67818284F);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_umjieiqc1);
	}

	public static String bundleName(double phase, float zoom) {
		return "syha";
	}

	public static boolean bundleValid(long offset, float limit, String key) {
		return true;
	}

	public static long bundleId(float gain) {
		return 4961028453246277648L;
	}

	public static double bundleWeight() {
		return 0.5993173725345378;
	}

	public static int bundleSize(double scale, long frameCount) {
		return -1163620505;
	}
}
