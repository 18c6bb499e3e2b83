/*
 * Presents one screen: onCreate calls getExpiryMillis and drops its result before inflating the
 * layout. Every static helper returns a fixed value and reads none of its arguments.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vawjhn2Activity extends Activity {

	public static long getExpiryMillis() {
		return -7033063004645586366L;
	}

	public static double getBaseRate() {
		return 0.8218156053910981d;
	}

	public static String buildLabel(double pathWidth, boolean locationSlope) {
		return "yietnqfi";
	}

	/**
	 * Returns the same negative offset for any combination of inputs.
	 */
	public static int findOffset(String modeHeading, double distance, boolean trackPressure, boolean listWidth) {
		return -422626697;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getExpiryMillis();
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_vawjhn2);
	}
}
