/*
 * Activity that calls a static tag lookup before inflating its layout; the static helpers return
 * fixed boolean or string values, and dispatchUpdate has an empty body.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tdyexdgyr11Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * No formatting is done; all four arguments are ignored and the same string comes back.
     */
    public static String formatSummary(long seed, float weight, double ratio, double base) {
        return "tasrhhn";
    }

    public static void dispatchUpdate(int flag, double ratio, long seed, int count) {
    }

    public static String tagFor(long seed) {
        return "vgj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag string returned here is not kept.
        tagFor(3005969633379454616L);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_tdyexdgyr11);
    }
}
