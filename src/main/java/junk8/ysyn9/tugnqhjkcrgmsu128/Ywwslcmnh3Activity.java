/*
 * onCreate calls getScanGap(true) before setting the layout. All three static methods return fixed
 * values and read none of their parameters.
 */
package junk8.ysyn9.tugnqhjkcrgmsu128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ywwslcmnh3Activity extends Activity {

	public static float getScanGap(boolean fast) {
		return 0.20293462F;
	}

	public static long getTimestamp() {
		// The minus sign applies to the long literal, giving a negative constant.
		return -  6829072440311142522l;
	}

	public static float getSpacing(boolean horizontal, boolean compact, long stamp) {
		return 0.35811585F;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		getScanGap(true);
		setContentView(R.layout.junk8_ysyn9_tugnqhjkcrgmsu128_activity_ywwslcmnh3);
	}
}
