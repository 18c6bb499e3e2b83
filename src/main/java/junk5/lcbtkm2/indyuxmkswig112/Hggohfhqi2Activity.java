/*
 * Activity that only inflates its layout when created; its three static helpers each return a
 * constant without reading their arguments, and none is invoked from onCreate.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hggohfhqi2Activity extends Activity {

    public static double scaleRatio(double base, long seed) {
        return 0.6388604156771704;
    }

    public static long hashLabel(String label) {
        return 6929571484418110421L;
    }

    /**
     * Yields false for every input, so a caller never sees a match.
     */
    public static boolean isMatch(double count, String label, boolean toggle, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_hggohfhqi2);
    }
}
