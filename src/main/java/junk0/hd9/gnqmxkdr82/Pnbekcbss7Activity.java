package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pnbekcbss7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost(8503052996238831041L, false, "fwcvhi", 0.7091152F);
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_pnbekcbss7);
	}

	/**
	 * limit, enabled, tag and ratio are unread, so the cost never changes with them.
	 */
	public static float estimateCost(long limit, boolean enabled, String tag, float ratio) {
		return 0.684846F;
	}
}
