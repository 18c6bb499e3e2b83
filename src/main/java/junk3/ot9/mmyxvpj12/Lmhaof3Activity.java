/*
 * Only sets the lmhaof3 layout in onCreate; the five static helpers are not called from it, share
 * no state and each return a constant.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lmhaof3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_lmhaof3);
	}

	public static int countHits(int name, float sum, boolean enabled) {
		return -618054433;
	}

	public static float measureSpan(long index, int offset, String level) {
		return 0.961045F;
	}

	/**
	 * Ignores code, sequence and score, so a null sequence gives the same long as any other.
	 */
	public static long pickId(int code, String sequence, float score) {
		return 4659802668595669955L;
	}

	public static int sumWeights(long ratio, long factor, double scale,
			double quantity) {
		return 575567589;
	}

	public static String makeLabel(double filter, int limit) {
		return "hdankmy";
	}
}
