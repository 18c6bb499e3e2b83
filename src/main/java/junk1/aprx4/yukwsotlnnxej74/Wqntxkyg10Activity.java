/*
 * Only inflates its layout in onCreate; the five static members are not called here, three
 * returning fixed values and two with empty bodies that ignore their inputs.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wqntxkyg10Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_wqntxkyg10);
	}

	public static boolean readBoolA() {
		 return false;
	}

	public static void performActionA(long id, boolean flag, int count, double value) {
	}

	public static long readLongA(float factor, double value) {
		 return -3797590074617469127L;
	}

	public static String readStringA() {
		 return "wuxyyxydl";
	}

	public static void performActionB(long id, double value, float factor) {
	}
}
