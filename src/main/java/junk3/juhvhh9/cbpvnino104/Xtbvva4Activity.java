/*
 * Presents one screen. onCreate calls predictLoad with literal values and discards the constant it
 * returns before inflating the layout. The two other helpers also return fixed numbers regardless
 * of their arguments.
 */
package junk3.juhvhh9.cbpvnino104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xtbvva4Activity extends Activity {

	public static double predictLoad(int keyChange, long weightEstimate, double findSize) {
		return 0.026988642072444113d;
	}

	public static long getLastSyncTime() {
		return 3276164754132220915L;
	}

	/**
	 * Gives the same value for any flag, item name or factor, including a null itemName.
	 */
	public static double computeWeightedSum(boolean flag, String itemName, double speedFactorStack, boolean lengthScaleItemIdentifier) {
		return 0.6902134058754387d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		predictLoad(1110079363, -7946489890649950860L, 0.7276952532850522);
		setContentView(R.layout.junk3_juhvhh9_cbpvnino104_activity_xtbvva4);
	}
}
