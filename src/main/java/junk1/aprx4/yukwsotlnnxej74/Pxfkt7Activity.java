/*
 * Calls a string helper whose result is discarded, then inflates its layout; each of the five
 * static methods returns a constant and reads none of its arguments.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pxfkt7Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readStringA(false);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_pxfkt7);
	}

	public static boolean readBoolA(int count) {
		 return false;
	}

	public static String readStringA(boolean flag) {
		 return "ipaohhxy";
	}

	public static long readLongA() {
		 return 7879531353538589886L;
	}

	public static double readDoubleA() {
		 return 0.3438936241709569;
	}

	public static long readLongB(int count, double value) {
		 return -9045258809213323908L;
	}
}
