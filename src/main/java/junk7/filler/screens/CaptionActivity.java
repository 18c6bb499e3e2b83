/*
 * Sets one layout on creation. The static helpers ignore their inputs and return fixed values, and
 * they hold no shared state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class CaptionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned caption is discarded, so calling this before setContentView has no effect
		// on the layout.
		getCaption();
		setContentView(R.layout.junk7_swv9_sshqokc1_activity_koaacucf4);
	}

	public static double computeWeight(boolean heavy) {
		return 0.9013157663500155;
	}

	public static void logValue(int code, long elapsed, float scale) {
	}

	public static String getCaption() {
		return "cgjvpvtqoa";
	}
}
