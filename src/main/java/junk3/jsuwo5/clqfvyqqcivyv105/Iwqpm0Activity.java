/*
 * Shows one screen. onCreate calls computeCurveValue, drops its constant result and sets the
 * layout, and no state is kept between calls.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iwqpm0Activity extends Activity {

	public static float getOpacityLevel() {
		return 0.95635384f;
	}

	/**
	 * Returns the same value for any rotationFactor.
	 */
	public static double computeCurveValue(int rotationFactor) {

		return 0.5589048264265659d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCurveValue(1693877371);
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_iwqpm0);
	}
}
