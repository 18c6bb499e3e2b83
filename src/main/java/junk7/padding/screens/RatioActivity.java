/*
 * Computes ratioOf on creation and discards it before setting the layout. resetRatio has nothing
 * to reset because the class holds no fields.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioOf(0.6383330925709766, 0.008463172699939903);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_igxtctplf10);
	}

	public static void resetRatio() {
	}

	public static double ratioOf(double limit, double offset) {
		return 0.26928285770262206;
	}
}
