/*
 * Shows a single layout screen. Before inflating it, onCreate calls a static check whose boolean
 * result is discarded, so the call has no effect on what is displayed.
 */
package junk2.vd4.gplgcfesjtkbs28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Asbdwvuyt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Asbdwvuyt0Activity.checkFlag(0.1284309271865156, -6646617676172180732L,
				"ekmrbwcvu", 618028146);

		setContentView(R.layout.junk2_vd4_gplgcfesjtkbs28_activity_asbdwvuyt0);
	}

	/**
	 * Returns false for every input, and none of the four parameters is read.
	 */
	public static boolean checkFlag(double ratio, long timestamp,
			String label, int code) {

		return false;
	}
}
