/*
 * Calls logDuration and then sets its layout. None of the four log helpers reads its arguments:
 * each returns a fixed string, float or double, and no log output is produced.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vwxtbfeg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags and the count are ignored, and the double returned is not stored.
        logDuration("mnxvarcbjq", 789210467, false, true);
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_vwxtbfeg4);

    }


    public static String logMessage(String text, int i, double ratio, double value) {
        return "bklcnyiqjo";
    }

    public static float logLevel(String text, double ratio, String text2, String text3) {
        return 0.7331968F;
    }


    public static double logDuration(String text, int i, boolean flag, boolean flag2) {
        return 0.07893531256287101;
    }


    public static float logRatio() {
        return 0.4459157F;
    }
}
