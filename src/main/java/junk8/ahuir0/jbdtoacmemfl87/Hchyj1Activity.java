/*
 * Calls isDeviceListEmpty and ignores its result before setting the layout. The helpers return
 * fixed values, so isDeviceListEmpty and isDeviceReachable are always false and readDeviceTimeout
 * is always 0.6575900978876392.
 */
package junk8.ahuir0.jbdtoacmemfl87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hchyj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDeviceListEmpty();
		setContentView(R.layout.junk8_ahuir0_jbdtoacmemfl87_activity_hchyj1);
	}

	public static double readDeviceTimeout() {
		return 0.6575900978876392;
	}

	/**
	 * False for every flag, notes and value, including a null notes.
	 */
	public static boolean isDeviceReachable(boolean flag, String notes, long value) {
		return false;
	}

	public static boolean isDeviceListEmpty() {
		return false;
	}

}
