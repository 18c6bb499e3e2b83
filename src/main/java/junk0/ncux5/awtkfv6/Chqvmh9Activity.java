/*
 * onCreate calls gridColumns with a double, a flag and two strings, discards the int, and then
 * sets the layout. All grid helpers return constants that do not depend on their arguments, and
 * resetGrid has an empty body.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Chqvmh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridColumns(0.4447611782892703, false, "cgmwoqcix", "mjar");
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_chqvmh9);
    }

    public static float gridSpacing(float floatValue, long longValue, int intValue, long otherLongValue) { return 0.28473788f; }
    public static String gridTitle(long longValue, int intValue, double doubleValue, float floatValue) { return "mdgvhxpocd"; }
    /**
     * Neither string is read, so passing null cannot throw here.
     */
    public static int gridColumns(double doubleValue, boolean flag, String text, String otherText) { return -1776635682; }
    public static long gridSeed(String text, float floatValue, double doubleValue, int intValue) { return 1879276653803244801L; }
    public static void resetGrid() { }
}
