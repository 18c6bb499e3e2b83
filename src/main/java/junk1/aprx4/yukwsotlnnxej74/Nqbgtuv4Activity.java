/*
 * Calls an empty static method, then inflates its layout in onCreate; the remaining four helpers
 * each return a single hardcoded value and ignore their parameters.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nqbgtuv4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		performActionA();
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_nqbgtuv4);
	}

	public static float readFloatA(long id, float factor, long secondId) {
		 return 0.3052042f;
	}

	public static int readIntA(boolean flag, int count, int secondCount) {
		 return -1865179109;
	}

	public static int readIntB(long id, float factor, String text, boolean flag) {
		 return -1552318024;
	}

	/**
	 * No body, so the call in onCreate changes nothing before setContentView runs.
	 */
	public static void performActionA() {
	}

	public static String readStringA(int count, int secondCount, boolean flag) {
		 return "pkuhq";
	}
}
