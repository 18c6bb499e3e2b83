/*
 * Sets one layout when the activity is created. The static helpers here ignore their arguments:
 * each either returns a fixed constant or has an empty body. They share no state, so the order
 * they are called in makes no difference.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BoundsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_swv9_sshqokc1_activity_ggmet5);
		// setBounds has an empty body, so calling it after setContentView changes nothing on
		// screen and the values passed in are never read.
		setBounds(-8584746752242892894L, -6273868299379045242L, 0.9905697705599352);
	}

	public static void applyAlpha(double diameter, float depth) {
	}

	public static float readLevel(int frameCount, int frameRate, boolean antiAlias, long offset) {
		return 0.41962928F;
	}

	public static String pickTint(float elevation, boolean blurred) {
		return "yytg";
	}

	public static void setBounds(long frameWidth, long lastX, double ratio) {
	}

	public static boolean isVisible(int frameHeight, double fps, double opacity, long duration) {
		return false;
	}
}
