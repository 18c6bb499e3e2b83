/*
 * Activity that calls updateState with literal values and then sets its layout.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Orcenweau10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateState(true, 0.60172796F, true, 0.47453411957191693);

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_orcenweau10.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_orcenweau10);
    }

    /**
     * Empty body: the flags and numbers passed in are not stored, so no state carries over to
     * later calls.
     */
    public static void updateState(boolean a, float b, boolean c, double d) {
    }

    /**
     * Both estimates return fixed doubles that do not depend on their arguments.
     */
    public static double estimateLevel(float a, long b) {
        return 0.5990010309956968;
    }

    public static double estimateRatio(boolean bias, boolean noise, boolean gate) {
        return 0.4103978391577564;
    }
}
