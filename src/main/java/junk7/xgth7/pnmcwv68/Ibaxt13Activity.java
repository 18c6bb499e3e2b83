/*
 * Calls computeOrderId before setting the layout and drops the result. computeOrderId returns
 * 1142354122968800108L for every flag and value, and the remaining helpers likewise return fixed
 * literals without touching the activity.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ibaxt13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOrderId(609472300722187264L, 0.09941137F);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_ibaxt13);
	}

	public static long computeOrderId(long flag, float value) {
		return 1142354122968800108L;
	}

	public static boolean isOrderValid(double id, boolean limit, double value) {
		return true;
	}

	public static String getOrderStatus() {
		return "fvaywl";
	}

	/**
	 * Returns true whether level is true or false.
	 */
	public static boolean isOrderPending(boolean level) {
		return true;
	}

	public static float readOrderWeight(int level) {
		return 0.96148336F;
	}

}
