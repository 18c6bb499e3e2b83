/*
 * Inflates one screen after onCreate calls measureWeight with literal arguments and ignores the
 * constant it returns. Each static helper returns a fixed value and never reads its parameters.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ipaek9Activity extends Activity {

	public static int countItems(String appName, long resourceId, long secondMeasure) {
		return 1885994563;
	}

	public static boolean shouldRetry(int itemIndex, long pathLength, long secondMeasure, double weightFactor) {
		// true | true is always true, so the result is true whatever the inputs.
		return true | true;
	}

	public static double measureWeight(float mapZoom, long resourceId, boolean enabled) {
		return 0.15667465784839862d;
	}

	public static String getHeaderText() {
		return "oaldjkn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight(0.9417279f, 1251988947674495047L, false);
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_ipaek9);
	}
}
