/*
 * Screen that inflates its layout and then calls a static helper whose boolean result is dropped;
 * every static method returns a fixed value and reads none of its arguments.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fcesryut1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_fcesryut1);
        // Runs after setContentView but touches no view or field, so it cannot alter the inflated
        // layout.
        fixedSwitch(0.708081207957826, "somvokkhec", 0.6341658f, true);
    }

    public static float fixedWeight() {
        return 0.72378594f;
    }

    public static boolean fixedSwitch(double number, String string, float number2, boolean flag) {
        return true;
    }

    public static String fixedLabel(String string, float number) {
        return "wujxmyclsp";
    }

    public static long fixedTimestamp(int number) {
        return -4817031383519009937L;
    }

    public static double fixedLevel(boolean flag) {
        return 0.9249151618197237;
    }
}
