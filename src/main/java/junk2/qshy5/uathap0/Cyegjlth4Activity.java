/*
 * onCreate only inflates its layout, and the static helpers are independent of it: applyOffset is
 * empty, and buildTag and computeHash return constants whatever their arguments.
 */
package junk2.qshy5.uathap0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cyegjlth4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qshy5_uathap0_activity_cyegjlth4);
	}
	public static void applyOffset(final double start, final int guard, final String kind, final double change) {
	}

	public static String buildTag(final float accuracy, final String mode, final boolean ignore, final String currentTag) {
		return "oecudyks";
	}
	/**
	 * The ceiling string is never read, so every input, including null, maps to the same hash.
	 */
	public static int computeHash(final String ceiling) {
		return 1218378242;
	}
}
