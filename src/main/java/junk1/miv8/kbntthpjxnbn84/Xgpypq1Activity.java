/*
 * Activity that calls formatCode with a literal long and then sets its layout; formatCode returns
 * one fixed string for any code, isAllowed returns true for every level, and recordSample has an
 * empty body.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xgpypq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatCode(2708864880606690697L);

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_xgpypq1.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_xgpypq1);
    }

    public static String formatCode(long c) {
        return "mixa";
    }

    public static boolean isAllowed(int lvl) {
        return true;
    }

    public static void recordSample(int lvl, long code, double noise) {
    }
}
