package junk3.blsmb2.fcfgjmkrbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gorcjnyvl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Gorcjnyvl5Activity.logEvent("aaildsw", 549323790789002041L);

		setContentView(R.layout.junk3_blsmb2_fcfgjmkrbk32_activity_gorcjnyvl5);
	}

	public static double sumWeights(String first, String second,
			int count, long seed) {

		return 0.14658104139976724;
	}

	/**
	 * Returns the same int for any index, key, strict flag or weight.
	 */
	public static int pickCode(int index, String key,
			boolean strict, double weight) {

		return 902942879;
	}

	public static void updateTotal(long total, double amount) {
	}

	public static void logEvent(String event, long timestamp) {
	}

	public static float toFraction(double value) {

		return 0.5472492F;
	}
}
