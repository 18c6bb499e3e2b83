/*
 * Presents one screen: onCreate calls resetCounters, which returns immediately, before inflating
 * the layout. Of the other two helpers, computeBatchToken returns a constant and notifyListeners
 * does nothing.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nkumpen3Activity extends Activity {

	public static void resetCounters() {

		return;
	}

	/**
	 * Gives the same token whatever heading, changeRate or velocity is passed.
	 */
	public static long computeBatchToken(float heading, int changeRate, float velocity) {
		return 2696406562901344287L;
	}

	public static void notifyListeners(double deltaScore, int locationCode) {

		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters();
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_nkumpen3);
	}
}
