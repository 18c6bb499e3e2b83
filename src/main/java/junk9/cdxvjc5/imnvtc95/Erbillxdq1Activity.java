/*
 * Shows an Activity screen from its layout and exposes four static helpers, each returning a fixed
 * constant no matter which arguments it gets. onCreate calls scaleFactor before inflating the
 * layout.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Erbillxdq1Activity extends Activity {

    public static float scaleFactor(long seed, boolean enabled)
    {
        return 0.3074565F ;
    }
    public static double measureRatio(String label)
    {
        return 0.28926068842564423D ;
    }
    /**
     * Always yields false, so any range test built on it never passes regardless of index or
     * bounds.
     */
    public static boolean isInRange(int index, double lower, long limit, double upper)
    {
        return false ;
    }
    public static long computeDelay(float factor, boolean first, boolean second)
    {
        return -5021244684190844549L ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-649147029461815287L, true);
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_erbillxdq1);

    }
}
