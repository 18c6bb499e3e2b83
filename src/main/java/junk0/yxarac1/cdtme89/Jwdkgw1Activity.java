/*
 * Inflates its layout in onCreate after calling a string helper whose fixed return value is
 * dropped; the other static members likewise ignore their arguments and either return constants or
 * do nothing.
 */
package junk0.yxarac1.cdtme89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jwdkgw1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readStringA();
		
		setContentView(R.layout.junk0_yxarac1_cdtme89_activity_jwdkgw1);
	}

	public static void performActionA(long id, double value, String text, int count) {
	}

	public static long readLongA() {
		 return -7104558485923129018L;
	}

	public static String readStringA() {
		 return "yphb";
	}
}
