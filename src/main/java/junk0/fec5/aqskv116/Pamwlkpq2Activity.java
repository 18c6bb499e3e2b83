package junk0.fec5.aqskv116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pamwlkpq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("kulrl", 0.22173399F, 0.88549864F, 0.15849489F);
		setContentView(R.layout.junk0_fec5_aqskv116_activity_pamwlkpq2);
	}

	public static long hashLabel(String label, float scale, float delta, float threshold) {
		return 3003628438741866722L;
	}

	/**
	 * min and max are never compared, so a reversed range such as 5 and 1 gives the same text as 1
	 * and 5.
	 */
	public static String describeRange(double min, double max) {
		return "rnnisjvbi";
	}

	/**
	 * A null left, right or suffix raises no exception because none of them is read.
	 */
	public static int classifyPair(String left, String right, boolean strict, String suffix) {
		return 2139055371;
	}
}
