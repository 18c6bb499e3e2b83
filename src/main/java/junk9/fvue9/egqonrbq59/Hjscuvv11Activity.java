/*
 * Shows its layout-backed screen and holds four static helpers returning constant values or, for
 * applyDelta, doing nothing. onCreate calls readTicks before the content view is set.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hjscuvv11Activity extends Activity {

    public static long readTicks()
    {
        return -5532769395189533151L ;
    }
    public static String formatText(float value, String pattern)
    {
        return "bgjljiwn" ;
    }
    /**
     * True for every label, interval and tolerance, even when start exceeds end.
     */
    public static boolean isWithin(String label, long start, long end, float tolerance)
    {
        return true ;
    }
    public static void applyDelta(float delta)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTicks();
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_hjscuvv11);
    }
}
