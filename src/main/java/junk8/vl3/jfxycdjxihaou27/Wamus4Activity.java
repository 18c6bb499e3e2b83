/*
 * onCreate calls reset, whose body is empty, before inflating the layout, so no state changes. The
 * remaining static methods return constants without reading their parameters.
 */
package junk8.vl3.jfxycdjxihaou27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wamus4Activity extends Activity {

	public static double getWeight(String name, double base, String unit, float factor) {
		return 0.19281415875022012;
	}

	public static void reset() {
    }

	public static long getLimit(long max) {
		return -  6846191118340754814l;
	}

	/**
	 * Returns true whatever flag, mask or threshold is.
	 */
	public static boolean isEnabled(boolean flag, long mask, double threshold) {
		return true;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		reset();
		setContentView(R.layout.junk8_vl3_jfxycdjxihaou27_activity_wamus4);
	}
}
