/*
 * Inflates its layout first and then calls a double helper whose value is discarded; all four
 * static methods return literals and never inspect their parameters.
 */
package junk1.afsqph5.pduukmrhfwaj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vbanjfhc1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_afsqph5_pduukmrhfwaj42_activity_vbanjfhc1);
		
		// Placed after setContentView, yet the helper reads and writes nothing, so moving it would
		// not change the screen.
		readDoubleA("qstxouk", 0.16896647f, false);
	}

	public static long readLongA(int count, boolean flag, double value, int secondCount) {
		 return -4134146781694401061L;
	}

	public static double readDoubleA(String text, float factor, boolean flag) {
		 return 0.4074287851313766;
	}

	public static double readDoubleB(float factor, String text, String secondText) {
		 return 0.8340737707773465;
	}

	public static boolean readBoolA(double value, String text, long id, String secondText) {
		 return true;
	}
}
