/*
 * Inflates one layout, then calls resolveName; getTimestamp, shouldRetry and resolveName each
 * return a literal, so their results never vary with inputs.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RetryActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_dvea7_xqgmtmmqgkwhb45_activity_gaqwrjxe5);

        
        RetryActivity.resolveName("alxrlcohlc", 0.4809658507938048, 1570408260, 1841166002);
        
    }
    public static long getTimestamp(boolean flag) {
        long value = -5332407511604997472L;
        return value;
    }
    /**
     * Returns true for any ratio, weight, seed and scale.
     */
    public static boolean shouldRetry(double ratio, float weight, int seed, float scale) {
        boolean state = true;
        return state;
    }
    /**
     * Gives the same string for any name, null included, and for any pair of ints.
     */
    public static String resolveName(String name, double ratio, int first, int second) {
        String value = "kujght";
        return value;
    }

}
