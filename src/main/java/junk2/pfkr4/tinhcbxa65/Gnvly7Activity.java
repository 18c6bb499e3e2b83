/*
 * Shows its layout and then calls computeCount, whose fixed result is discarded. Each static
 * helper returns a constant: for example, checkRange is true and computeIndex is negative for
 * every input.
 */
package junk2.pfkr4.tinhcbxa65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gnvly7Activity extends Activity {

    public static long computeTotal(double factor, boolean even, float multiplier, float sub) {
        return -2868086587542554834L;
    }

    public static long computeCount(double start) {
        return 3413368563445069445L;
    }

    public static boolean checkRange(boolean neg, String ref, float unit) {
        return true;
    }

    public static int computeIndex(String seed, double multiplier, boolean valid, String offset) {
        return -243428364;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_pfkr4_tinhcbxa65_activity_gnvly7);

        // Any start value, including NaN, yields the same count because the parameter is never
        // read.
        computeCount(0.009276754007373378);
	}
}
