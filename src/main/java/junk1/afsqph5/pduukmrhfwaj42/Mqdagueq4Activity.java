/*
 * Inflates its layout in onCreate after a call whose result is not kept; each of the three static
 * helpers returns one literal value and ignores whatever is passed in.
 */
package junk1.afsqph5.pduukmrhfwaj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mqdagueq4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readDoubleA(-1915268951);
		
		setContentView(R.layout.junk1_afsqph5_pduukmrhfwaj42_activity_mqdagueq4);
	}

	public static long readLongA(long id, boolean flag, double value) {
		 return 2446642116706156143L;
	}

	public static double readDoubleA(int count) {
		 return 0.3782363192753656;
	}

	public static long readLongB(double value, float factor) {
		 return -7968123157684593865L;
	}
}
