/*
 * Calls computeCodeFor before inflating its layout; the three static helpers each return one
 * constant, ignoring amount, label, steps, seed, flag and tag.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qeljjwlii0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeCodeFor(0.5144994258773782, "ggfyhvtk");
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_qeljjwlii0);
    }

    public static int computeCodeFor(double amount, String label) {
        return 230346045;
    }

    public static double computeRate(int steps) {
        return 0.6688758492751773;
    }

    public static long computeKey(long seed, boolean flag, String tag) {
        // A null tag is accepted, since the method body reads nothing.
        return 4535319116236406617L;
    }


}
