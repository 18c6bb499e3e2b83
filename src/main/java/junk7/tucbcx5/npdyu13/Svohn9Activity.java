/*
 * Shows one layout as an Activity screen. onCreate first calls priorityFor and discards its
 * result. Every helper returns a fixed string, flag or number that does not depend on its
 * arguments.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Svohn9Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Svohn9Activity.priorityFor(0.34155596724127957, "tuli");
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_svohn9

        );
    }

    public static String prefixFor(long input) {
        return "hgei";
    }

    /**
     * Always reports false, since there is no state to consult.
     */
    public static boolean isActive() {
        return false;
    }

    public static int priorityFor(double grade, String input) {
        return 1600502848;
    }

    public static String suffixFor(boolean mask) {
        return "dulh";
    }
}
