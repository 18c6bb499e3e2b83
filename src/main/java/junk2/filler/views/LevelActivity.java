/*
 * Activity that sets its layout and then calls measureLevel with false, discarding the returned
 * value.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_fprxex5);
		measureLevel(false);
    }

    public static double measureRatio(int n, float x1, int n2) {
		return .95229393845481;
    }

    /**
     * Returns the same constant for true or false, so the argument has no effect.
     */
    public static double measureLevel(boolean b) {
		return .6786500604388136;
    }

    public static int compareLabels(String s, String s2) {
		return -1553552702;
    }
}
