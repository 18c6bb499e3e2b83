/*
 * Inflates its layout and then calls an int helper whose result is not used; of the five static
 * members, one has an empty body and four return fixed literals.
 */
package junk1.afsqph5.pduukmrhfwaj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xqsva5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_afsqph5_pduukmrhfwaj42_activity_xqsva5);
		
		readIntA("ajtupmp", 0.25439931171743846, 0.12591171932038525);
	}

	public static String readStringA(long id, long secondId, float factor) {
		 return "gtowup";
	}

	/**
	 * Takes no input and does nothing when called.
	 */
	public static void performActionA() {
	}

	public static int readIntA(String text, double value, double secondValue) {
		 return -1826117633;
	}

	public static long readLongA() {
		 return -486547978543311493L;
	}

	public static float readFloatA(long id, long secondId, boolean flag, int count) {
		 return 0.65058964f;
	}
}
