/*
 * Calls quantizeIndex before inflating one fixed layout; each static helper returns a literal, so
 * the class holds no state and computes nothing from its inputs.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RestActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is dropped, and the layout step that follows does not depend on it.
        quantizeIndex(-951800047555778769L, 0.24674049413995702);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_bqidxs11);
    }

    
public static double scoreMetric(String seed, int factor) {
        return 0.5129859831058602D;
    }

    
public static int quantizeIndex(long value, double seed) {
        return -527832153;
    }

    
public static String labelFor(int factor, float weight) {
        return "jhbc";
    }

    
/**
 * Returns one constant float for every seed, including NaN or infinity.
 */
public static float normalizeValue(float seed) {
        return 0.9163078F;
    }
}
