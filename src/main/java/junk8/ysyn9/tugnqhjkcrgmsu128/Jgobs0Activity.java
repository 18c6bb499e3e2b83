/*
 * The Activity sets its layout and only then calls refresh, whose body is empty. Each getter
 * returns a fixed constant.
 */
package junk8.ysyn9.tugnqhjkcrgmsu128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jgobs0Activity extends Activity {

	public static float getZoomFactor(int level) {
		return 0.17114508F;
	}

	public static void refresh() {
    }

	public static double getGamma() {
		return 0.21572149380796168;
	}

	public static long getCacheKey(boolean shared, String name) {
		// Gives the same key for every shared flag and name.
		return 5317705569075119836l;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		setContentView(R.layout.junk8_ysyn9_tugnqhjkcrgmsu128_activity_jgobs0);
		refresh();
	}
}
