/*
 * Calls composeCode before inflating the layout and drops the composed code. composeCode returns a
 * fixed string for any base, offset, label or salt, and getOffsetRatio returns a fixed double.
 * computeDeadline returns one negative long regardless of the delay or the strict flag.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Udcsjrl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeCode(0.8691156942734054, 0.063482165f, "yumgyp", -7451131210237647934L);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_udcsjrl6);
    }

    public static String composeCode(double base, float offset, String label, long salt) {
        return "rcpceeyob";
    }

    public static double getOffsetRatio() {
        return 0.2688200859038332;
    }

    public static long computeDeadline(double delay, boolean strict) {
        return -5056472784915488263L;
    }

}
