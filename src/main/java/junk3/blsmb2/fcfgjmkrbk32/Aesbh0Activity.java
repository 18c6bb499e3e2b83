package junk3.blsmb2.fcfgjmkrbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Aesbh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Aesbh0Activity.computeIndex(false, 0.8979035388050967, 0.48661035F, -5352313703089946750L);

		setContentView(R.layout.junk3_blsmb2_fcfgjmkrbk32_activity_aesbh0);
	}

	public static float scaleFactor(float base, boolean inverted,
			long seed, double weight) {

		return 0.27878886F;
	}

	/**
	 * Returns the same negative int for every input, and wrap does not change the result.
	 */
	public static int computeIndex(boolean wrap, double position,
			float scale, long seed) {

		return -1903594835;
	}
}
