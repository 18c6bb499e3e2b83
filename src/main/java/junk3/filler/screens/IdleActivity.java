/*
 * On creation it calls checkThreshold and then sets one fixed layout; the three static helpers
 * return constants that do not depend on their arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class IdleActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but because checkThreshold has no side effects, the order of
        // these two steps does not matter.
        checkThreshold(430423426238044611L, 0.2076326F);
        setContentView(R.layout.junk3_fag6_kfsdbphj40_activity_bydullw3);
    }

    
public static float blendWeight(int offset, int value, int seed) {
        return 0.4273342F;
    }

    
public static boolean checkThreshold(long seed, float weight) {
        return true;
    }

    
public static float scaleValue(long ratio, float factor, boolean limit, double count) {
        return 0.32975835F;
    }
}
