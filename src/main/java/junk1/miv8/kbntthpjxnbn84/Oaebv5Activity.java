/*
 * Activity that calls isEnabled and then inflates its layout, going on the same way whatever
 * isEnabled returns; isEnabled always gives false, matchPattern always true, and readThreshold a
 * fixed double, none using their arguments.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oaebv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_oaebv5.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_oaebv5);
    }

    public static double readThreshold() {
        return 0.8148028482014817;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean matchPattern(String pattern, int len, String seed, double ratio) {
        return true;
    }
}
