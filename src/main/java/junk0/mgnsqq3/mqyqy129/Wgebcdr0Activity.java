/*
 * onCreate runs checkRange on literal values, ignores the boolean, and then inflates the layout.
 * Each of the five helpers returns a fixed result without reading its parameters, so the range and
 * pair checks give the same answer for all input.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wgebcdr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(-8706139629704727808L, -987142400, "wfv");
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_wgebcdr0);
    }

    public static boolean verifyPair(String text, String otherText, float floatValue, int intValue) { return false; }
    /**
     * Gives false for every input, so a caller that branches on it always takes the false path.
     */
    public static boolean checkRange(long longValue, int intValue, String text) { return false; }
    public static boolean isWithinLimit(long longValue, double doubleValue, int intValue, float floatValue) { return true; }
    public static String describeMode(boolean flag) { return "vtywybh"; }
    public static double scoreFraction(boolean flag, float floatValue, double doubleValue, long longValue) { return 0.35716274039551577; }
}
