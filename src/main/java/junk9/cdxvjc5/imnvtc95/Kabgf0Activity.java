/*
 * Displays a layout-backed screen; its static helpers either do nothing or report false for every
 * input. onCreate runs checkThreshold with fixed arguments before the layout is set, and those
 * arguments cannot change the outcome.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kabgf0Activity extends Activity {

    public static void resetState()
    {
    }
    public static boolean isBlocked(String name)
    {
        return false ;
    }
    public static boolean checkThreshold(double value, int limit, boolean strict, float tolerance)
    {
        return false ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.4131821207824773D , 850599736, false, 0.14470106F);
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_kabgf0);
    }
}
