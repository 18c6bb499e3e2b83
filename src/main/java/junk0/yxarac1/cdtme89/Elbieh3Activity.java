/*
 * Inflates this screen's layout after first calling a static helper whose result is discarded;
 * every static method here returns a literal and reads none of its parameters.
 */
package junk0.yxarac1.cdtme89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Elbieh3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The returned long is not kept, and the helper touches no state, so this call leaves
		// nothing behind before the layout is set.
		readLongA(-1808835567, -5595525639603600988L, "nqryuls");
		
		setContentView(R.layout.junk0_yxarac1_cdtme89_activity_elbieh3);
	}

	public static long readLongA(int count, long id, String text) {
		 return -7178914301117211619L;
	}

	public static int readIntA(String text, String secondText, int count) {
		 return 1579168681;
	}

	public static int readIntB(String text, long id, int count, float factor) {
		 return 1924659761;
	}

	public static boolean readBoolA(float factor, long id) {
		 return false;
	}
}
