package junk2.vd4.gplgcfesjtkbs28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pxlmyyduw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_vd4_gplgcfesjtkbs28_activity_pxlmyyduw4);

		Pxlmyyduw4Activity.measureRatio(-3457442202422863330L, 0.6866999593124723, -309616122);
	}

	/**
	 * Returns one constant no matter what total, ratio or count is passed.
	 */
	public static double measureRatio(long total, double ratio,
			int count) {

		return 0.09612066055076063;
	}
}
