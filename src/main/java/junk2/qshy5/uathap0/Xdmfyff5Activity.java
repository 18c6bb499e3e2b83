/*
 * Inflates its layout and then calls computeMargin, which returns a constant regardless of grid
 * size or position. resetState is empty and holds no state to reset.
 */
package junk2.qshy5.uathap0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xdmfyff5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qshy5_uathap0_activity_xdmfyff5);
		computeMargin(0.5921365527850285, -659467980);
	}
	/**
	 * A negative gridX, as passed from onCreate, gives the same margin.
	 */
	public static double computeMargin(final double gridSize, final int gridX) {
		return 0.4693926147159756;
	}

	public static void resetState() {
	}
}
