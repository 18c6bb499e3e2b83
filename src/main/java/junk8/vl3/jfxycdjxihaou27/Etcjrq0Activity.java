/*
 * On creation the Activity calls computeDelay with fixed arguments, then inflates its layout. Both
 * static methods return constants whatever their input.
 */
package junk8.vl3.jfxycdjxihaou27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Etcjrq0Activity extends Activity {

	public static long computeDelay(long base, double factor, boolean enabled) {
		// The minus applies to the long literal, so every call yields the same negative value.
		return -  7959985850856907094l;
	}

	public static boolean isReady(float x, float y, float z, String state) {
		return false;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		computeDelay(2737518760697451209l, 0.7419200848160711, true);
		setContentView(R.layout.junk8_vl3_jfxycdjxihaou27_activity_etcjrq0);
	}
}
