/*
 * Creation calls mixRatio with two longs and two doubles, discards the result, and inflates the
 * layout. Of the five static helpers, four return literals and setFlagVisible does nothing.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Weynkmakc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio(9082576226572334077L, 5601541934005660416L, 0.8913451819031428, 0.8627158060842081);
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_weynkmakc1);
    }

    public static int defaultSlot() { return 436450338; }
    /**
     * Returns true for any text, null included, since text is never dereferenced.
     */
    public static boolean matchesPattern(String text, float floatValue) { return true; }
    public static String formatId(long longValue) { return "crptopln"; }
    public static double mixRatio(long longValue, long otherLongValue, double doubleValue, double otherDoubleValue) { return 0.7950157658481576; }
    public static void setFlagVisible(boolean flag) { }
}
