/*
 * Inflates its layout in onCreate and then calls an empty static method; the remaining helpers
 * return fixed values independent of their parameters.
 */
package junk1.afsqph5.pduukmrhfwaj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cmccnwraw2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_afsqph5_pduukmrhfwaj42_activity_cmccnwraw2);
		
		// Runs after setContentView, but since the method body is empty, the order here has no
		// visible effect.
		performActionA(733340751248805208L, 0.74731827f, "bdwsh", -1486166976);
		
	}

	public static long readLongA(boolean flag, int count, long id) {
		 return 5184761581137292007L;
	}

	public static void performActionA(long id, float factor, String text, int count) {
	}

	public static float readFloatA() {
		 return 0.5994389f;
	}
}
