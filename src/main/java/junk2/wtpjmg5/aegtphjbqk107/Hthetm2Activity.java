package junk2.wtpjmg5.aegtphjbqk107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hthetm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_wtpjmg5_aegtphjbqk107_activity_hthetm2);

		Hthetm2Activity.averageLoad(6623922629936154184L, -776968001800843559L);
	}

	/**
	 * Returns a fixed float because start and end are never compared or subtracted, so their order
	 * does not matter.
	 */
	public static float averageLoad(long start, long end) {

		return 0.19453257F;
	}

	public static void resetBuffer(int size, double fill,
			float factor) {
	}
}
