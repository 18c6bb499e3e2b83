/*
 * Activity that calls computeRatio before setting its layout and discards that value. Each static
 * helper either returns a constant or does nothing.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeRatio( 1515019974, "wwg");
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_usjqalcq8);
    }

    public static float readGain() {
		return .43267787f;
    }

    /**
     * The body is empty, so the three offsets are accepted but not kept.
     */
    public static void applyOffsets(double x1, double x2, double x3) {
		
    }

    public static double computeRatio(int n, String s) {
		return .16443130884730428;
    }
}
