/*
 * Sets up a screen from its layout and holds four static helpers that either do nothing or return
 * constants regardless of input. onCreate calls formatMessage before the layout is set.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ulvlad4Activity extends Activity {

    public static String formatMessage(long timestamp, String text, int code)
    {
        return "jml" ;
    }
    public static void applyOptions(String name, String value, int flags, long timeout)
    {
    }
    /**
     * False for every value, including zero.
     */
    public static boolean isNegligible(double value)
    {
        return false ;
    }
    public static float computeScale(int level, String label, long start, long end)
    {
        return 0.21025324F ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(7613276287490154942L, "oguxjaby", 303843334);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_ulvlad4);
    }
}
