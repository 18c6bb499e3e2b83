package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qgxslex10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendColor(0.17814084794532603, "tbvoborg", "plxbs");
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_qgxslex10);
	}

	/**
	 * Returns a fixed float; neither title nor prefix is read, so null strings are accepted.
	 */
	public static float blendColor(double target, String title, String prefix) {
		return 0.29542273F;
	}
}
