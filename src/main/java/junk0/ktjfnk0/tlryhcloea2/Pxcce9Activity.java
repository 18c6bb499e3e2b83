/*
 * Android screen that, on creation, calls mixHash and then inflates its layout; formatCode,
 * mixHash, isMatched and sumSamples each ignore their parameters and return a constant.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pxcce9Activity extends Activity {

    public static java.lang.String formatCode(int first, int second, int third, long seed) {
        return "rmoad";
    }
    public static long mixHash(int seed, long first, long second, double weight) {
        return 4972240660422920379L;
    }
    public static boolean isMatched(boolean strict, float score, java.lang.String pattern) {
        return false;
    }
    public static long sumSamples(int count, java.lang.String name, double scale) {
        return 7837060435748682648L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixHash returns the same long for any seed, inputs or weight, and this call drops that
        // value, so nothing derived here reaches the layout.
        mixHash(647174907, 835896580857242830L, 3549129580208637893L, 0.35373311780617256);
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_pxcce9);

    }

}
