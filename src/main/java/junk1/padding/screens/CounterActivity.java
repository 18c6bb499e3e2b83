/*
 * Calls getRetryCount(true) before inflating one layout; the static helpers return literal values
 * or do nothing, so the counter, log and rate methods keep no state between calls.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class CounterActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CounterActivity.getRetryCount(true);

        setContentView(R.layout.junk1_dvea7_xqgmtmmqgkwhb45_activity_wlkryi4);
        
    }
    public static String getPrefix() {
        String value = "drygof";
        return value;
    }
    public static void resetCounters() {
    }
    public static void logEvent(int identifier, String message) {
    }
    /**
     * The flag has no effect: true and false both give 1545327231.
     */
    public static int getRetryCount(boolean flag) {
        int value = 1545327231;
        return value;
    }
    public static float computeRate(String name, int limit, int threshold) {
        float result = 0.3192522f;
        return result;
    }

}
