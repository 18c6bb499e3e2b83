/*
 * Activity that sets its layout first and then calls readDelay, dropping the result. Both static
 * helpers return fixed constants and take nothing from instance state.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_jblleojbn0);
		readDelay(1698820363);
    }

    public static float readThreshold() {
		return .930077f;
    }

    public static long readDelay(int n) {
		return -3872315675293349339L;
    }
}
