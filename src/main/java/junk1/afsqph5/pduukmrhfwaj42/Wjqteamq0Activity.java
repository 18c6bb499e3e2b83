/*
 * Calls a long-returning helper and drops the value before inflating its layout; each static
 * method yields one constant regardless of the ints, floats or ids supplied.
 */
package junk1.afsqph5.pduukmrhfwaj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wjqteamq0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readLongA(1076603645, 1618132916, 0.94483423f);
		
		setContentView(R.layout.junk1_afsqph5_pduukmrhfwaj42_activity_wjqteamq0);
	}

	public static long readLongA(int count, int secondCount, float factor) {
		 return -9167455370175147019L;
	}

	public static double readDoubleA(long id, String text) {
		 return 0.22644519804662422;
	}

	public static boolean readBoolA(int count, double value, long id) {
		 return true;
	}
}
