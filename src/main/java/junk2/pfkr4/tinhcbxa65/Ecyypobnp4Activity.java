/*
 * Calls applySetting and then inflates its layout. applySetting and recordSample have empty
 * bodies, while the other helpers return constants that do not depend on their inputs.
 */
package junk2.pfkr4.tinhcbxa65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ecyypobnp4Activity extends Activity {

    public static long computeStamp(float mod, boolean dir, String seed) {
        return -4607653454704711727L;
    }

    public static void recordSample(long id, double val, long ts) {}

    public static float convertScale(long offset) {
        return 0.33817607F;
    }

    public static void applySetting(boolean enabled, boolean immediate, String key, int value) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Runs before setContentView, but applySetting does nothing, so moving it after the layout
        // call would not change behavior.
        applySetting(true, true, "sbi", -1768966413);

		setContentView(R.layout.junk2_pfkr4_tinhcbxa65_activity_ecyypobnp4);
	}
}
