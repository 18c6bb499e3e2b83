package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xdkyxi8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDeadline(1253399067650632120L, false, "wmhykckci", false);
		setContentView(R.layout.junk0_fec5_aqskv116_activity_xdkyxi8);
	}

	public static int readCount() {
		return -1730819599;
	}

	/**
	 * attempt, debug, token and matched are unread, so the deadline is identical for every call.
	 */
	public static long computeDeadline(long attempt, boolean debug, String token, boolean matched) {
		return -6604326743203437609L;
	}

	/**
	 * readScale and readRatio each return a fixed float with no stored state behind it.
	 */
	public static float readScale() {
		return 0.6269747F;
	}

	public static float readRatio() {
		return 0.38065916F;
	}
}
