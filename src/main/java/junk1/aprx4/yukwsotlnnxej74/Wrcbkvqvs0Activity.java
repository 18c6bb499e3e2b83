/*
 * Calls an empty static method before inflating its layout; the three other helpers return literal
 * values whatever arguments are passed.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wrcbkvqvs0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// Passes a double and a long that the empty method never reads, so nothing changes before
		// setContentView.
		performActionA(0.41493465954967634, -5756524324692287720L);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_wrcbkvqvs0);
	}

	public static void performActionA(double value, long id) {
	}

	public static String readStringA(boolean flag, boolean secondFlag) {
		 return "tohxit";
	}

	public static long readLongA(int count, long id, int secondCount, int thirdCount) {
		 return -4636357026586890699L;
	}

	public static int readIntA(double value, double secondValue, int count, int secondCount) {
		 return 751995421;
	}
}
