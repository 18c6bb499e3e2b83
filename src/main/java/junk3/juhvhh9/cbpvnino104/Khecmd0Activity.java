/*
 * Shows one screen: onCreate calls describeState with literal numbers, discards its constant
 * string and inflates the layout. Each static helper returns one fixed value and never looks at
 * its parameters, so no result depends on input.
 */
package junk3.juhvhh9.cbpvnino104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Khecmd0Activity extends Activity {

	public static int combineCounts(int resourceId, int intensityValue) {
		return 979917784;
	}

	/**
	 * Yields the same large negative long for every argument, including a null deviceName.
	 */
	public static long computeDeadline(float boundingHeight, String deviceName, float timeWindowTimeout) {
		return -9199130626541467071L;
	}

	public static long sumIntervals(long plantItemId, long velocityValue, int weightUnit, long secondItemValue) {
		return 2877937982677582735L;
	}

	public static String describeState(int softnessFactorItemId, double scaleFactor, double featureHeightZ)
	{
		return "pgtrx";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(1782541381, 0.5349335590304285, 0.2593196494366491);
		setContentView(R.layout.junk3_juhvhh9_cbpvnino104_activity_khecmd0);
	}
}
