/*
 * Inflates its layout in onCreate after calling a double helper whose value is dropped; the other
 * helpers return a fixed string or do nothing, independent of input.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ilden8Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readDoubleA(0.41693592f, 0.23042866518805716, 0.3944921879157808);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_ilden8);
	}

	public static String readStringA(int count, String text, String secondText) {
		 return "rikxwfquh";
	}

	public static double readDoubleA(float factor, double value, double secondValue) {
		 return 0.06799086149119826;
	}

	public static void performActionA(String text, boolean flag) {
	}
}
