/*
 * Inflates its layout in onCreate after calling a boolean helper that returns false for any input;
 * its result is discarded.
 */
package junk1.afsqph5.pduukmrhfwaj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nofoxfd7Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readBoolA("gehifgpavc", "hctf", false, -8276389230996704262L);
		
		setContentView(R.layout.junk1_afsqph5_pduukmrhfwaj42_activity_nofoxfd7);
	}

	/**
	 * All four parameters, including the strings, are ignored, so null arguments are accepted.
	 */
	public static boolean readBoolA(String text, String secondText, boolean flag, long id) {
		 return false;
	}
}
