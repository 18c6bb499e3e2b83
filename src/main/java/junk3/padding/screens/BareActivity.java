/*
 * Only inflates a fixed layout in onCreate; none of the three static helpers is called from here,
 * and each returns a constant or does nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BareActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_txfygttmg4);
    }

    
public static int codeFor(boolean score) {
        return -836109015;
    }

    
/**
 * Neither string is read, so null or empty inputs give the same float.
 */
public static float rateText(String score, String index) {
        return 0.27212507F;
    }

    
public static void applyFlag(boolean factor, int flag) {
    }
}
