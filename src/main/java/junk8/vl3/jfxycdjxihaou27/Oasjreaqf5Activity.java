/*
 * Creation calls isSupported, which returns true for any format, then inflates the layout. The
 * other two static methods likewise return fixed values.
 */
package junk8.vl3.jfxycdjxihaou27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oasjreaqf5Activity extends Activity {

	public static long getMaxPages(int count, float scale, double ratio, int limit) {
		return -  2962983813046695385l;
	}

	public static boolean isSupported(String format) {
		return true;
	}

	public static double measureRatio(int width, boolean exact, int height, String unit) {
		return 0.6973215755484945;
	}

	@Override
	public void onCreate(Bundle temp) {
		// super.onCreate must run, or the framework throws when the Activity starts.
		super.onCreate(temp);
		isSupported("hcnyukv");
		setContentView(R.layout.junk8_vl3_jfxycdjxihaou27_activity_oasjreaqf5);
	}
}
