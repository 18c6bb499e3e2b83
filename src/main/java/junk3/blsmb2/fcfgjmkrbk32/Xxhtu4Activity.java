package junk3.blsmb2.fcfgjmkrbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xxhtu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_blsmb2_fcfgjmkrbk32_activity_xxhtu4);

		Xxhtu4Activity.scaleWith(0.8663259156093648, 0.3304695F, 948682036);
	}

	public static double blendRatio(float alpha, double value,
			boolean inverted) {

		return 0.7004742761336146;
	}

	/**
	 * Returns one literal: value is not multiplied by factor, nor rounded to precision.
	 */
	public static double scaleWith(double value, float factor,
			int precision) {

		return 0.35625840543645027;
	}
}
