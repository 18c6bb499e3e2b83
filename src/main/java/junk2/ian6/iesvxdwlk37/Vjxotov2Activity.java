/*
 * Inflates one layout after computeWeight is called with a literal seed and goal and its result
 * discarded. The helpers hold no state and read none of their parameters.
 */
package junk2.ian6.iesvxdwlk37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vjxotov2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(4382616002995858215L, 0.3124513f);
        setContentView(R.layout.junk2_ian6_iesvxdwlk37_activity_vjxotov2);
    }

    public static float measureDistance(long noise, double bias, String text, int offset) {
        return 0.36156243f;
    }

    public static double computeWeight(long seed, float goal) {
        return 0.833053899096965;
    }

    /**
     * Reports a match for any text, noise and pattern, null included.
     */
    public static boolean isMatch(String text, long noise, String pattern) {
        return true;
    }

    /**
     * Stores nothing; the code and value are ignored.
     */
    public static void saveResult(int code, String value) {
        // noop
    }
}
