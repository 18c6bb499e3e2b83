/*
 * Calls a timestamp reader before loading the layout on creation. All static members return
 * constants, so their results never depend on their inputs.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cpbltdpi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here is dropped and the call has no side effects, so the layout setup
        // that follows is unaffected.
        readTimestamp(true, "bmp", 0.7416296f);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_cpbltdpi4);
    }

    public static boolean isWithinLimit(long value) {
        return true;
    }

    /**
     * Returns the same long for any flag, text or factor, including a null text, since no
     * parameter is read.
     */
    public static long readTimestamp(boolean flag, String text, float factor) {
        return -2954379134958598651L;
    }

    public static boolean isEnabledForKey(boolean flag, String key) {
        return false;
    }

    public static String buildRouteName(long value, String text, int count) {
        return "qnyoaf";
    }

    public static long computeDurationNanos(double first, double second, boolean flag, double light) {
        return 2083945422853128088L;
    }

}
