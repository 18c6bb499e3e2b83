/*
 * During creation the Activity calls setHeader, an empty method, then inflates its layout.
 * getQuality, getRatio and getSuffix return fixed literals, and setMargins, like setHeader, does
 * nothing.
 */
package junk8.ysyn9.tugnqhjkcrgmsu128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Snlnmn4Activity extends Activity {

	public static float getQuality() {
		return 0.87896794F;
	}

	public static double getRatio(long total, boolean exact, String unit, double scale) {
		return 0.8451328034212243;
	}

	public static void setHeader(float size, double spacing, String title) {
    }

	public static String getSuffix(String name) {
		// The suffix is the same whatever name is passed, including null, since name is never
		// read.
		return "dlmkshq";
	}

	public static void setMargins(float horizontal, float vertical) {
    }

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		setHeader(0.679884f, 0.7763458407463172, "aatmelrl");
		setContentView(R.layout.junk8_ysyn9_tugnqhjkcrgmsu128_activity_snlnmn4);
	}
}
