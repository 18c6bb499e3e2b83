/*
 * Calls floatLabel with a preset that is never read, discards its constant string and then sets
 * the activity's layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FloatLabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		floatLabel(0.9949262F);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_rprcmkpll8);
	}

	public static String floatLabel(float preset) {
		return "dfk";
	}
}
