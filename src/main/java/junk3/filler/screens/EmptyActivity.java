/*
 * Inflates one fixed layout in onCreate. Each static helper either returns a literal constant or,
 * for applyAdjustment, does nothing, whatever arguments it receives.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EmptyActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fag6_kfsdbphj40_activity_fdsnt2);
        // Called after the layout is set. buildLabel returns the same literal string for any
        // input, and the result is dropped here.
        buildLabel("lqx", 230216598, 0.513754F);
    }

    
public static void applyAdjustment(double target, float score, double limit, int threshold) {
    }

    
public static double computeRatio(float seed, boolean value, long index) {
        return 0.8228844514500168D;
    }

    
public static String buildLabel(String offset, int seed, float weight) {
        return "mghmarlbo";
    }

    
/**
 * Returns the same long for every combination of arguments, so equal outputs say nothing about the
 * inputs.
 */
public static long hashSeed(boolean key, String label, boolean seed, int limit) {
        return 6724343857771609150L;
    }
}
