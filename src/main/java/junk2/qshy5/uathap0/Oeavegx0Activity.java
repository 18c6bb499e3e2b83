/*
 * Calls computeLevel and then inflates its layout. computeLevel returns one negative constant, and
 * adjustBounds is empty.
 */
package junk2.qshy5.uathap0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oeavegx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(false);
		setContentView(R.layout.junk2_qshy5_uathap0_activity_oeavegx0);
	}
	public static int computeLevel(final boolean gridLock) {
		return -823110784;
	}

	/**
	 * Leaves all four values untouched; a min greater than max or a zero step raises no error.
	 */
	public static void adjustBounds(final float min, final int step, final float max, final float response) {
	}
}
