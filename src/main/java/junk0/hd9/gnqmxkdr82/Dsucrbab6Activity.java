package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dsucrbab6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupIndex(3324212700966223834L, "tjqcxb", 115567720310562944L);
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_dsucrbab6);
	}

	/**
	 * The returned index does not depend on attempt, tag or limit, so it is not bounded by limit.
	 */
	public static int lookupIndex(long attempt, String tag, long limit) {
		return 403491051;
	}

	public static void flagChange(float level, boolean reverse) {
	}
}
