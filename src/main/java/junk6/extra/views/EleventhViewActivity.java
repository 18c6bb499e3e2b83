/*
 * An activity whose onCreate runs computeMass, drops its value, and then sets its layout; the
 * other static helpers take arguments but return fixed results or do nothing.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EleventhViewActivity extends Activity {
    /**
     * Ignores all four arguments and returns one fixed double.
     */
    public static double computeMass(double value, String a, String b, String c) {
        return 0.9655186445851784;
    }

    public static boolean checkQuota(float scale, long used, long limit) {
        return true;
    }

    public static void applyShift(double shift, boolean enabled, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMass(0.4741842450300726, "nonaxtq", "xrbksiqxe", "qdwsycyp");
        setContentView(R.layout.junk6_wl5_yukset56_activity_baskllkxj10);
    }
}
