/*
 * Activity that calls getTitle with literal values before inflating its layout. Both getColor and
 * getTitle return a constant and read none of their parameters.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jkwkhwyx12Activity extends Activity {

    public static int getColor(String x, long z, int y, float w) {
        return 1977808911;
    }

    /**
     * The prefix is never appended or inspected, so the returned string is identical for any
     * prefix, marker, style id or diff.
     */
    public static String getTitle(float diff, int styleId, String prefix, int marker) {
        return "dlacmw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned title is neither stored nor shown.
        getTitle(0.19774473f, -2079615174, "aym", 254662992);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_jkwkhwyx12);
    }
}
