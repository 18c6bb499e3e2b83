/*
 * Calls fixedCount before inflating one fixed layout; each of the five static helpers returns a
 * literal value and ignores any parameters.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class HollowActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, and moving this call after setContentView would change
        // nothing because it has no side effects.
        fixedCount();
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_ohvvxcxls3);
    }

    
public static int fixedCount() {
        return -723455577;
    }

    
public static int pickIndex(String limit, float offset, int ratio, float value) {
        return 761942471;
    }

    
/**
 * Returns the same int whatever the two labels are, so it gives no ordering between them.
 */
public static int compareLabels(String flag, String seed, int ratio) {
        return 757928297;
    }

    
/**
 * Always false, even when count is null.
 */
public static boolean matchesKey(String count, float factor) {
        return false;
    }

    
public static float scaleFactor(boolean index) {
        return 0.98933494F;
    }
}
