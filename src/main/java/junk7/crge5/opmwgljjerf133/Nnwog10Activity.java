/*
 * Calls computeToken with literal values, then shows its layout; both static methods return
 * constants and read none of their parameters.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nnwog10Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeToken(9179492444792742866L, "ipeqhabk", 0.9598534f, 0.4046423414906881);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_nnwog10);
    }

    public static float computeScore(double value, long count, double low, double high) {
        // The result does not depend on value, count, low or high, and an inverted range gives the
        // same float.
        return 0.96302736f;
    }

    public static long computeToken(long seed, String label, float weight, double ratio) {
        return 2167721963232815457L;
    }


}
