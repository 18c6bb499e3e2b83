/*
 * Inflates its layout and then calls a float helper without keeping the result; all three static
 * methods return literals no matter what they receive.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mhsrj11Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_mhsrj11);
		
		readFloatA();
	}

	public static boolean readBoolA(boolean flag, double value) {
		 return true;
	}

	public static float readFloatA() {
		 return 0.872091f;
	}

	public static String readStringA(String text, boolean flag, float factor) {
		 return "fhywfim";
	}
}
