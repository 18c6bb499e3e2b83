/*
 * Shows one screen: onCreate calls quantizeLevel, ignores the integer it returns and then inflates
 * the layout. warmUpCache returns at once and composeCaption yields a fixed caption.
 */
package junk3.juhvhh9.cbpvnino104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qaekje2Activity extends Activity {

	public static int quantizeLevel(float sugarContent) {
		return 440750504;
	}

	public static void warmUpCache() { return; }

	public static String composeCaption(float itemSize, boolean foodQuality, float calorieCount) {
		return "umnvckc";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quantizeLevel(0.8646112f);
		setContentView(R.layout.junk3_juhvhh9_cbpvnino104_activity_qaekje2);
	}
}
