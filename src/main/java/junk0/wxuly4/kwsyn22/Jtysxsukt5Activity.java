/*
 * Android screen that calls a static ratio reader, ignores the value, then sets its layout. Both
 * helpers return constants and read nothing.
 */
package junk0.wxuly4.kwsyn22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jtysxsukt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is discarded; the layout follows regardless.
        readRatio();
        setContentView(R.layout.junk0_wxuly4_kwsyn22_activity_jtysxsukt5);
    }

    public static float scoreValue(String score, boolean enabled) {
    	return 0.6711617F;
    }

    public static double readRatio() {
    	return 0.7108585176757001;
    }
}
