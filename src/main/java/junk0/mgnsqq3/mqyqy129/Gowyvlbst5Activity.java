/*
 * Inflates one layout in onCreate after a single call to a static helper of the same class. Each
 * helper ignores its arguments and returns a fixed literal, so none of their results vary with
 * input.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gowyvlbst5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped, and the call reads and writes no state, so the layout
        // appears the same with or without it.
        offsetRatio(5970552745133036250L, -947157784, 0.62875813f, true);
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_gowyvlbst5);
    }

    public static double weightFactor(boolean flag, double doubleValue, long longValue) { return 0.6445012109957661; }
    public static int scaleLevel(double doubleValue, boolean flag, float floatValue) { return -877933833; }
    public static long mixSeeds(long longValue, long otherLongValue) { return 4138824455469391588L; }
    public static String labelText(float floatValue, float otherFloatValue, int intValue, float thirdFloatValue) { return "bbu"; }
    public static double offsetRatio(long longValue, int intValue, float floatValue, boolean flag) { return 0.32749867821698275; }
}
