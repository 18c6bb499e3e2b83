package junk3.blsmb2.fcfgjmkrbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tslrxn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_blsmb2_fcfgjmkrbk32_activity_tslrxn3);

		Tslrxn3Activity.readBias();
	}

	/**
	 * Returns a constant, and no rounds are run.
	 */
	public static double evaluateScore(long seed, float weight,
			int rounds, String name) {

		return 0.8707048662346691;
	}

	public static float readBias() {

		return 0.54964715F;
	}
}
