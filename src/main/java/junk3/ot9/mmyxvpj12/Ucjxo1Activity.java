/*
 * Calls toggleMode, which has no effect, before setting the ucjxo1 layout in onCreate.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ucjxo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleMode(true, true);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_ucjxo1);
	}

	/**
	 * Returns a fixed float for every limit and ratio.
	 */
	public static float adjustScale(float limit, boolean ratio) {
		return 0.02077192F;
	}

	public static void toggleMode(boolean enabled, boolean name) {
	}
}
