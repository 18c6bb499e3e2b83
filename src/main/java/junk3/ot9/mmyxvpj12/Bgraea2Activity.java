/*
 * Calls updateLevel, which does nothing with its arguments, before setting the bgraea2 layout in
 * onCreate.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bgraea2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateLevel(0.3174637F, 0.20530563607302044);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_bgraea2);
	}

	public static void updateLevel(float level, double limit) {
	}

	/**
	 * Returns one fixed string for every code.
	 */
	public static String getKind(int code) {
		return "phmo";
	}
}
