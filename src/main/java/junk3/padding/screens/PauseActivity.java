/*
 * Calls computeOffset before setting a fixed layout; all three static helpers return literals, and
 * none reads its parameters.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PauseActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and computeOffset has no side effects, so it does not influence
        // the layout that follows.
        computeOffset(0.16383785F, 0.9462971606694509);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_htpitljx10);
    }

    
/**
 * Gives the same double for every limit, including zero or negative ones.
 */
public static double spreadFactor(long limit) {
        return 0.7199464334606795D;
    }

    
public static float baseScale() {
        return 0.55176723F;
    }

    
public static long computeOffset(float seed, double index) {
        return -7687234711541239215L;
    }
}
