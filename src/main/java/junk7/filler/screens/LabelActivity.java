/*
 * On creation, formats a label, discards the fixed result and then sets the layout. Both static
 * helpers return constants whatever arguments they get.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.47466743F, -1586172736, -1647490381);
		setContentView(R.layout.junk7_swv9_sshqokc1_activity_vosrlubut3);
	}

	public static String formatLabel(float gain, int capacity, int slotId) {
		return "qmjncf";
	}

	public static double parseScore(String ref) {
		return 0.47543207635103246;
	}
}
