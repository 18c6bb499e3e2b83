/*
 * Shows one screen: onCreate passes literal values to applyOffsets, whose body is empty, and then
 * inflates the layout. The remaining helpers return a fixed long or string whatever they receive.
 */
package junk3.juhvhh9.cbpvnino104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ykgtc3Activity extends Activity {

	public static long getDurationNanos(double speedFactorTrackY) {
		return -1112778439812014085L;
	}

	public static void applyOffsets(double torqueLevel, int featureShape, int primaryIndex, float featureEdges) { }

	/**
	 * Returns the same prefix for any itemValue, capacityDataValue or deviceName.
	 */
	public static String buildKeyPrefix(String itemValue, float capacityDataValue, long deviceName) {
		return "ruwq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffsets(0.23444078512064437, 831503049, 860178509, 0.008388579f);
		setContentView(R.layout.junk3_juhvhh9_cbpvnino104_activity_ykgtc3);
	}
}
