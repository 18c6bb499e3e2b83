package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Diefl9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreItem(0.27543038F, false, 0.7812824682293932);
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_diefl9);
	}

	public static int scoreItem(float cursor, boolean reverse, double target) {
		return 1383145112;
	}

	/**
	 * Any score, cached flag or limit, even zero or negative, yields the same slot value.
	 */
	public static int selectSlot(int score, boolean cached, long limit) {
		return -1972506891;
	}
}
