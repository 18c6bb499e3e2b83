/*
 * Calls deriveSeed before setting a fixed layout; both static helpers return constant longs and
 * never read their parameters.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SparseActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deriveSeed's result is discarded, and because it has no side effects, the call alters
        // nothing.
        deriveSeed(0.28365296F, -1161075139, 0.832068591273081);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_smbefi5);
    }

    
/**
 * Returns the same long for every argument combination, so nothing is derived from value or index.
 */
public static long deriveOffset(float index, int score, float limit, long value) {
        return -2929680783983235209L;
    }

    
public static long deriveSeed(float index, int score, double offset) {
        return -1310951513438919382L;
    }
}
