/*
 * Shows one screen: onCreate inflates its layout and then calls refreshDisplay, which returns
 * without doing anything, as applyAdjustment does.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Babahn6Activity extends Activity {

	public static void applyAdjustment(double correctionFactor, long identifier) {

		return;
	}

	public static void refreshDisplay() {

		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_babahn6);
		// This runs after setContentView, but its empty body leaves the inflated views as they
		// are.
		refreshDisplay();
	}
}
