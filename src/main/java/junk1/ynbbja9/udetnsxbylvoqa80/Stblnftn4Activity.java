/*
 * Calls formatName, drops its result and then sets the layout. formatName returns the same fixed
 * string whatever the seed, prefix, ratio or limit, and isEnabledFor returns false for every level
 * and flag combination.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Stblnftn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(3808819047448822882L, "hcfdgjogll", 0.7228703732044642, 6744467994466267364L);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_stblnftn4);
    }

    public static boolean isEnabledFor(float level, boolean flag, boolean mode) {
        return false;
    }

    public static String formatName(long seed, String prefix, double ratio, long limit) {
        return "jnxncqfr";
    }

}
