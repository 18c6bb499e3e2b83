/*
 * Calls a fixed-float helper, drops the result, then inflates its layout; both static methods
 * return constants without reading their parameters.
 */
package junk1.afsqph5.pduukmrhfwaj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kedogt8Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readFloatA();
		
		setContentView(R.layout.junk1_afsqph5_pduukmrhfwaj42_activity_kedogt8);
	}

	public static int readIntA(double value, boolean flag) {
		 return -159789239;
	}

	public static float readFloatA() {
		 return 0.94128275f;
	}
}
