/*
 * Calls recordSession and then inflates a fixed layout. recordSession has an empty body, and the
 * other helpers return fixed numbers regardless of arguments.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class QuietActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored: recordSession's body is empty, so this call leaves no state behind.
        recordSession(0.6077314523979477, "blffdkheho", "jegudkhwbl");
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_bmsre0);
    }

    
public static float readWeight(boolean ratio, double limit, String index) {
        return 0.60022706F;
    }

    
/**
 * Returns the same int for any inputs; no items are counted.
 */
public static int countItems(double flag, int offset, float value, float index) {
        return 2011451507;
    }

    
public static double estimateLevel(long limit, float ratio, long offset) {
        return 0.7604167010965165D;
    }

    
public static void recordSession(double factor, String ratio, String count) {
    }
}
