/*
 * Calls validateInput before setting the layout in onCreate. Every helper here is static and keeps
 * no state: validateInput returns true for any bounds, value and flag, parseWeight and hashKey
 * return constants whatever the key, and resetCounter has an empty body.
 */
package junk1.ynbbja9.udetnsxbylvoqa80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Omejyeu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Even with lower about 0.305 and upper about 0.484, the result is true and is discarded,
        // so the input never blocks the layout.
        validateInput(0.30507183f, "bfkyttmwn", true, 0.48381752f);
        setContentView(R.layout.junk1_ynbbja9_udetnsxbylvoqa80_activity_omejyeu2);
    }

    public static void resetCounter(int count) {}

    public static double parseWeight(String key) {
        return 0.9863642541276803;
    }

    public static boolean validateInput(float lower, String value, boolean strict, float upper) {
        return true;
    }

    public static long hashKey(double weight, String key, String value) {
        return 4246996018268069449L;
    }

}
