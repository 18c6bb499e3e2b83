/*
 * Calls isReady and then inflates a fixed layout; the five static helpers each return a literal
 * unrelated to their arguments.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class StaticActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns false for any score, but the result is ignored, so the layout is set
        // either way.
        isReady(0.8532866362414969);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_goylys8);
    }

    
public static int buildCount() {
        return 1389859367;
    }

    
public static double sumRatio(long factor, long count, float index, int limit) {
        return 0.5167585502127526D;
    }

    
public static boolean isReady(double score) {
        return false;
    }

    
/**
 * No clock is read; the same long is returned on every call.
 */
public static long stampTime(float score, double threshold) {
        return -1204363637372991745L;
    }

    
public static float toWeight(boolean index) {
        return 0.4869929F;
    }
}
