/*
 * Inflates one fixed layout and then calls isEligible; the remaining helpers also return
 * constants, and none reads its parameters.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class VacantActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fwewib1_xyqknwatnghia7_activity_edocf2);
        // The false returned here is discarded, so nothing in onCreate depends on the check.
        isEligible(-1016897420, "ysg", 1961105197);
    }

    
public static double mixSignal(long offset, int seed, double count, double score) {
        return 0.9123126687072292D;
    }

    
public static boolean isEligible(int ratio, String flag, int index) {
        return false;
    }

    
/**
 * Returns true for both values of limit.
 */
public static boolean isActive(boolean limit) {
        return true;
    }

    
/**
 * Repeated calls yield the same long, so it does not advance like a sequence.
 */
public static long nextToken(boolean value) {
        return 5259378980476881893L;
    }

    
public static String tagName(boolean factor) {
        return "spiaq";
    }
}
