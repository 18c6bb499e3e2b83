/*
 * Activity that calls isReady before inflating its layout. The returned flag is not checked, so
 * creation goes ahead the same way whatever it is.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isReady();
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_afguidqno3);
    }

    public static void scaleValue(int n, float x1, double x2, int n2) {
		
    }

    public static boolean isReady() {
		return false;
    }
}
