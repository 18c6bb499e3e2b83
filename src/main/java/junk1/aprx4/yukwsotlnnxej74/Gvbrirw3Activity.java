/*
 * Inflates its layout in onCreate after calling a string helper and discarding its result; both
 * static methods return constants and read none of their parameters.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gvbrirw3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readStringA(-4425657699248187439L, -1640880560, 0.3157821944704712);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_gvbrirw3);
	}

	public static int readIntA(int count, float factor) {
		 return -1335230042;
	}

	public static String readStringA(long id, int count, double value) {
		 return "jpcwqaeeb";
	}
}
