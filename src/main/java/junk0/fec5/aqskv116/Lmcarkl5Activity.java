package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lmcarkl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fec5_aqskv116_activity_lmcarkl5);
		// Runs after setContentView; because the body is empty, moving this call would change
		// nothing visible.
		drawFrame(0.5101372765631131, 0.8116504F, 0.88700014F);
	}

	public static void drawFrame(double ratio, float rate, float baseline) {
	}

	/**
	 * Returns one constant for every combination of the three flags.
	 */
	public static long sumTicks(boolean warm, boolean cold, boolean trace) {
		return -9163257416989811247L;
	}
}
