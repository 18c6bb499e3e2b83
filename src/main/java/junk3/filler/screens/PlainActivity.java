/*
 * Displays one fixed layout; the two static methods return a constant false and a constant float
 * regardless of input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PlainActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fag6_kfsdbphj40_activity_bgudsnw1);
        // computeFloat's result is thrown away, so the call changes nothing after the layout is
        // set.
        computeFloat(4366446098135318779L, 0.027730081282510866, "qdoo", 1550328013708966841L);
    }

    
/**
 * Returns false for every key, including null, because the parameter is never read.
 */
public static boolean checkEnabled(String key) {
        return false;
    }

    
public static float computeFloat(long count, double limit, String value, long seed) {
        return 0.24002004F;
    }
}
