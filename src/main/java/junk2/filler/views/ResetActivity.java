/*
 * Activity that inflates its layout and then calls resetState, whose empty body leaves all state
 * as it was.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_cuwqibhwg2);
		resetState();
    }

    public static void resetState() {
		
    }
}
