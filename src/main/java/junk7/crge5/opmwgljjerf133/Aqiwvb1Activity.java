/*
 * Shows a fixed layout when the activity is created, after a call to an empty static initializer;
 * the other static helpers return constants and read none of their parameters.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Aqiwvb1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView, so any work added here would happen before the views exist.
        initialize();
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_aqiwvb1);
    }

    public static int computeCode(boolean enabled, boolean strict) {
        return 1441448875;
    }

    public static String computeLabel(int count, long start, long end, float ratio) {
        return "dicl";
    }

    public static void initialize() {
    }

    public static float computeFloatValue(long seed, String tag) {
        return 0.5961738f;
    }


}
