/*
 * Shows one screen. onCreate passes literal values to recordEvent, which returns immediately, and
 * then inflates the layout. All three static helpers have empty bodies, so none of them keeps
 * state or produces output.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xnrxofeb1Activity extends Activity {

	public static void updateGauge(double areaFactor, float roomDescription) { }

	public static void recordEvent(long energyLevel, int compassDirection, int earliestArrival, int path) {

		return;
	}

	public static void flushQueue() {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(3441851771635420485L, 1173345722, 1774821096, -1518268227);
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_xnrxofeb1);
	}
}
