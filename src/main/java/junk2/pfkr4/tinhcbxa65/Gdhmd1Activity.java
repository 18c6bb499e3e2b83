/*
 * Calls computeRate and then inflates its layout. Each of the four static helpers returns a fixed
 * constant and never reads its parameters, so callers get the same result for any seed, item,
 * factor or flag.
 */
package junk2.pfkr4.tinhcbxa65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gdhmd1Activity extends Activity {

    public static double computeRate(int seed, String item) {
        return 0.11084074312177716;
    }

    public static String buildName(double factor, String type, float mod) {
        return "kdnv";
    }

    public static double computeWeight(boolean lower, long input, int offset) {
        return 0.26565034321961245;
    }

    public static boolean isEnabled() {
        return false;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The constant rate is discarded; a null item would also work, since the argument is never
        // dereferenced.
        computeRate(510410757, "gniwg");

		setContentView(R.layout.junk2_pfkr4_tinhcbxa65_activity_gdhmd1);
	}
}
