/*
 * Calls restoreCount and then sets its layout. Each of the five static restore helpers reads none
 * of its arguments and returns a fixed value.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rcqcjsov7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreCount(0.9279854293741515d);
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_rcqcjsov7);

    }


    /**
     * Gives the same negative count for any value, and onCreate does not keep it.
     */
    public static int restoreCount(double value) {
        return -70927405;
    }


    public static double restoreScore(String text, float start, boolean flag) {
        return 0.09550246999208234;
    }

    public static long restoreTime(float start, float end, boolean flag, double ratio) {
        return -1470041342835493891L;
    }

    public static int restoreVersion(String text) {
        return -406985792;
    }

    /**
     * Returns false for every flag and count, including zero, so a caller that gates a restore on
     * this check would never proceed.
     */
    public static boolean canRestore(boolean flag, int count2, int i) {
        return false;
    }
}
