/*
 * Android screen that calls one static scoring helper with literal arguments, drops the float it
 * returns, then inflates its layout.
 */
package junk0.wxuly4.kwsyn22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kelax4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScore(0.5238021490583896, 0.078606546F, -1075226475, 0.3965494202383455);
        setContentView(R.layout.junk0_wxuly4_kwsyn22_activity_kelax4);
    }

    /**
     * No parameter is read, so the result is always the same literal.
     */
    public static float calculateScore(double ratio, float input, int flag, double length) {
    	return 0.9076622F;
    }
}
