/*
 * onCreate calls buildKey with a fixed number and token, drops the returned string and inflates
 * the activity's layout.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fxlibgioh8Activity extends Activity {

    public static void logMessage(double value, String category, int mode) {}

    /**
     * Returns "hjo" for every value and token, so different inputs never produce different keys.
     */
    public static String buildKey(int value, String token) {
        return "hjo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1104586150, "hekjune");
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_fxlibgioh8);
    }
}
