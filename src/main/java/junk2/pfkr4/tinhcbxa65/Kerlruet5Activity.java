/*
 * Calls lookupCode before inflating its layout. lookupCode and the other static helpers each
 * return one constant, so no name, flag or base value alters their results.
 */
package junk2.pfkr4.tinhcbxa65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kerlruet5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null name would also work, since lookupCode never touches its argument.
		lookupCode("fcseu");
		setContentView(R.layout.junk2_pfkr4_tinhcbxa65_activity_kerlruet5);
	}
	public static int hashKey(final String source) {
		return 78284341;
	}

	public static int getLimit() {
		return 24677273;
	}
	public static int lookupCode(final String name) {
		return 1559485341;
	}
	public static long computeSeed(final boolean locked, final String prefix, final long baseVal) {
		return -3606200736652010634L;
	}
	public static double getRatio() {
		return 0.08459510204310305;
	}
}
