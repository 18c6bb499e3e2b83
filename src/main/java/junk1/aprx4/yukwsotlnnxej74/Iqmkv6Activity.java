/*
 * Calls an int helper, discards the fixed value it returns, then inflates its layout; the other
 * static members either return literals or have empty bodies.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iqmkv6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readIntB(0.18883089304914846, "fbvxp", 0.9583998809178437);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_iqmkv6);
	}

	public static long readLongA() {
		 return 156432429443825381L;
	}

	/**
	 * Empty body; any text, including null, and any numbers are accepted without effect.
	 */
	public static void performActionA(String text, double value, int count) {
	}

	public static int readIntA(float factor) {
		 return 1492597024;
	}

	public static int readIntB(double value, String text, double secondValue) {
		 return 1232411166;
	}
}
