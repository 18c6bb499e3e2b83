/*
 * Creates an Activity that shows one layout after calling buildKey with literal longs and a label,
 * discarding the string. Every helper returns one constant for any arguments, so results never
 * vary between calls.
 */
package junk2.ian6.iesvxdwlk37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Didkdgep1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey(2900696602463831032L, 7289981441551926212L, 4136384431908456374L, "gpsky");
        setContentView(R.layout.junk2_ian6_iesvxdwlk37_activity_didkdgep1);
    }

    public static String buildKey(long step, long phase, long offset, String label) {
        return "rtgidg";
    }

    public static String buildTag(float step, long start) {
        return "algwx";
    }

    /**
     * The returned index is negative, so it cannot serve directly as an array position.
     */
    public static int computeIndex(long phase, float step, double offset) {
        return -2064283748;
    }

    public static int computeCount(float step, double offset, boolean upward) {
        return -1297908229;
    }
}
