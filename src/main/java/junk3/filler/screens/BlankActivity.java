/*
 * Shows a single fixed layout when the activity is created; its static helpers ignore every
 * argument, and each returns one hard-coded constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BlankActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fag6_kfsdbphj40_activity_byffggl0);
        // The returned float is discarded, and since sampleRatio only returns a constant, this
        // call leaves no state changed.
        sampleRatio(-1701550619667325090L, "rfq");
    }

    
public static float measureOffset(long value, String threshold) {
        return 0.29767847F;
    }

    
public static float sampleRatio(long factor, String limit) {
        return 0.26390648F;
    }

    
public static boolean matchesPattern(int seed, long ratio, String key, float count) {
        return true;
    }
}
