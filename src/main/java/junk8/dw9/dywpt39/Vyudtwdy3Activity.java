/*
 * Screen that calls an empty static method before inflating its layout; the other two helpers
 * return a fixed int and float.
 */
package junk8.dw9.dywpt39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vyudtwdy3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignoreValues("cdt", 0.12379211f, 1002277543, 0.6992451f);
        setContentView(R.layout.junk8_dw9_dywpt39_activity_vyudtwdy3);
    }

    /**
     * Empty body, so the call in onCreate has no effect for any arguments.
     */
    public static void ignoreValues(String string, float number, int number2, float number3) {

    }

    public static int fixedCount(float number, long number2, boolean flag, boolean flag2) {
        return -350856351;
    }

    public static float fixedWeight(String string, long number, String string2) {
        return 0.59095114f;
    }
}
