/*
 * Calls emitPulse, then sets the tsbwujps10 layout in onCreate; the void helpers have empty bodies
 * and the others return constants, so no helper changes state.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tsbwujps10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emitPulse(0.08842580898006136, 8357326233180791235L, 0.12989807F);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_tsbwujps10);
	}

	public static void clearCache() {
	}

	/**
	 * Returns the same negative int for all three float inputs.
	 */
	public static int sumLevels(float mode, float factor, float label) {
		return -123403178;
	}

	public static void emitPulse(double threshold, long limit, float name) {
	}

	public static float readGain() {
		return 0.9903161F;
	}

	public static void applyOffset(float index) {
	}
}
