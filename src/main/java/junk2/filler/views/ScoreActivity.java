/*
 * Activity that only inflates its layout on creation. estimateScore is not called here and returns
 * a constant regardless of its three arguments.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_hvekhd7);
    }

    public static double estimateScore(boolean b, float x1, double x2) {
		return .26006062692871545;
    }
}
