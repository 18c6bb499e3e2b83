package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Idrlj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseIndex(true, false, 8850396610342824877L, 0.31531602F);
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_idrlj1);
	}

	public static int chooseIndex(boolean result, boolean output, long attempt, float level) {
		return 1294254047;
	}

	/**
	 * total, debug and title are unread, so the rendered text is the same for every input.
	 */
	public static String renderText(double total, boolean debug, String title) {
		return "hgcnekrek";
	}

	public static void applyDelta(float rate, boolean debug) {
	}

	/**
	 * Returns one fixed long with no configuration or field behind it.
	 */
	public static long readTimeout() {
		return -2066175215643896987L;
	}
}
