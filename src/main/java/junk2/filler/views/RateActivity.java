/*
 * Activity that sets its layout and then calls calcRate, ignoring the result. The static helpers
 * hold no state.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_ujxjnn6);
		calcRate( -110142400165741329L, false);
    }

    /**
     * The result does not depend on n or b.
     */
    public static double calcRate(long n, boolean b) {
		return .7014769982867004;
    }

    public static boolean isEnabled() {
		return true;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void flushQueue() {
		
    }
}
