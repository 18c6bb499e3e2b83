/*
 * Calls searchHint before setting its layout. matchScore, queryWeight and searchHint all return
 * fixed values and read no input.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Siwtdw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hint string is not placed in the layout or stored.
        searchHint();
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_siwtdw1);

    }


    public static float matchScore(double ratio) {
        return 0.77716994F;
    }

    public static double queryWeight(boolean flag, long i, String text) {
        return 0.6714539112741998;
    }

    public static String searchHint() {
        return "qcxlnriw";
    }
}
