/*
 * Inflates its layout in onCreate, first calling a helper that ignores its three arguments and
 * returns one fixed long, which is discarded.
 */
package junk1.afsqph5.pduukmrhfwaj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bpiqcoxmi3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readLongA(0.2987097206110697, false, 6748234569760010900L);
		
		setContentView(R.layout.junk1_afsqph5_pduukmrhfwaj42_activity_bpiqcoxmi3);
	}

	public static long readLongA(double value, boolean flag, long id) {
		 return -3261687796093792974L;
	}
}
