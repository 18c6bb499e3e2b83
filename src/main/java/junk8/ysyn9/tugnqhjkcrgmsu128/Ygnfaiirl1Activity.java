/*
 * The Activity inflates its layout and then calls getDensity with fixed numbers. Each static
 * method either returns a constant or, like adjustTone, has an empty body.
 */
package junk8.ysyn9.tugnqhjkcrgmsu128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ygnfaiirl1Activity extends Activity {

	public static String getModeName(double value, boolean shortForm, String prefix, float scale) {
		// The two literals form one constant, so every call returns the same string.
		return "h" + "spluvvch";
	}

	public static void adjustTone(float brightness, float contrast) {
    }

	public static float getDensity(int width, double scale, int height, long stamp) {
		return 0.8145888F;
	}

	public static int getPriority(double first, double second, float weight, double third) {
		// Evaluates to 379646145 for any arguments.
		return 859008530 - 479362385;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		setContentView(R.layout.junk8_ysyn9_tugnqhjkcrgmsu128_activity_ygnfaiirl1);
		getDensity(-1442362204, 0.38325994794995033, 1519243531, -1090133889357558251l);
	}
}
