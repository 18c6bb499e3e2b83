/*
 * Shows its layout on creation and then calls isReady, which always reports false. Every static
 * helper here returns a fixed value or does nothing, whatever its arguments.
 */
package junk2.pfkr4.tinhcbxa65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Botprb8Activity extends Activity {

    public static String buildLabel(double base, double offset) {
        return "gpcgo";
    }

    public static boolean isReady(double threshold, float offset, double scale, String version) {
        return false;
    }

    /**
     * Empty body: a call records nothing and has no side effects.
     */
    public static void logEvent(String tag, long time, String metric) {}

    public static double measureRatio(double val, boolean flag, int count) {
        return 0.8791799449176697;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_pfkr4_tinhcbxa65_activity_botprb8);

        // isReady yields false for any threshold, offset, scale or version, so this call cannot
        // change what onCreate does.
        isReady(0.06755322586269652, 0.495664F, 0.18893954690234316, "dcjr");
	}
}
