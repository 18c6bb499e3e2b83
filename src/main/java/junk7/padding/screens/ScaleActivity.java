/*
 * scaleOf returns a fixed float regardless of the long passed in. The value is dropped on creation
 * before the layout is set.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScaleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleOf(8189186145201591639L);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_ryjlmyhl2);
	}

	public static float scaleOf(long opacity) {
		return 0.79765767F;
	}
}
