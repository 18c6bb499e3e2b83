/*
 * Activity that inflates its layout and then calls computeRank, ignoring the double it returns.
 * All five static methods return constants, and isVisible answers true.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wtbkt10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_wtbkt10);

        computeRank("tjuwng", -1868191160, "yfm", "ilokv");
    }


    public static boolean isVisible() {
        return true;
    }


    /**
     * base and shift are not read, so the expiry is one fixed long.
     */
    public static long computeExpiry(String kind, double base, int shift) {
        return -457029344803703837L;
    }


    public static String buildPath(long fragment, long interval, float beta, String kind) {
        return "wvwxw";
    }


    /**
     * threshold is a String here and is never compared or parsed, so the rank does not vary.
     */
    public static double computeRank(String option, int margin, String threshold, String label) {
        return 0.24113751862598776;
    }


    public static double computeTotal(int size, float ratio, int limit) {
        return 0.849999578434696;
    }
}
