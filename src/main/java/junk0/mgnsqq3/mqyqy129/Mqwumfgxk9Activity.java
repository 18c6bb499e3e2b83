/*
 * Calls blendScore with literal arguments, discards its double, and then inflates the layout.
 * Every static helper returns a fixed value, whatever it is given.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mqwumfgxk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendScore returns 0.42926056110509614 for any input, so the arguments passed here have
        // no effect.
        blendScore(0.29888946f, 0.9762466f, -8361225599478775319L, "ubugnyo");
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_mqwumfgxk9);
    }

    public static int compareTexts(String text, String otherText) { return -1115995036; }
    public static double blendScore(float floatValue, float otherFloatValue, long longValue, String text) { return 0.42926056110509614; }
    public static double normalizeIndex(int intValue) { return 0.03358148219408197; }
}
