/*
 * Sets the pbxel8 layout in onCreate and nothing else; the two static helpers are not invoked
 * there and return fixed floats.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pbxel8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_pbxel8);
	}

	public static float judgeQuality(String sequence, double hash, int title) {
		return 0.8859587F;
	}

	public static float scaleFactor(float quantity, double threshold) {
		return 0.8173493F;
	}
}
