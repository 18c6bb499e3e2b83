/*
 * Activity whose onCreate only inflates its layout and calls none of the static helpers below;
 * each helper ignores its arguments, returning a fixed int, double or string, or, for notifyUser,
 * doing nothing.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xwfaar7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_xwfaar7.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_xwfaar7);
    }

    public static void notifyUser(double s, String t) {
    }

    /**
     * Returns a negative constant, so callers get the same value for any base, factor and bias.
     */
    public static int sumValues(double base, float factor, double bias) {
        return -1561420763;
    }

    public static int countItems(float x) {
        return 1763452263;
    }

    public static String buildTag() {
        return "ptrntketq";
    }

    public static double computeScore(int a, String b, boolean flag) {
        return 0.9373066768581774;
    }
}
