package junk2.vd4.gplgcfesjtkbs28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xivasvonl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Xivasvonl3Activity.sampleRate(0.45647533195492673, 1056368154633798541L);

		setContentView(R.layout.junk2_vd4_gplgcfesjtkbs28_activity_xivasvonl3);
	}

	public static double sampleRate(double rate, long interval) {

		return 0.3099024379480434;
	}

	/**
	 * Returns true for every combination of arguments, strict included.
	 */
	public static boolean isValid(double value, double limit,
			long timestamp, boolean strict) {

		return true;
	}

	public static double mixRatio(boolean first, boolean second) {

		return 0.9538502280696874;
	}

	public static float gainFor(boolean enabled) {

		return 0.3506239F;
	}

	public static long readStamp() {

		return -7533292167280868274L;
	}
}
