/*
 * Displays a layout-backed screen with three static helpers: refreshView has no body, while
 * computeWeight and readScore return fixed constants. onCreate calls readScore after the layout is
 * inflated.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wjrdm3Activity extends Activity {

    public static void refreshView()
    {
    }
    public static float computeWeight(boolean normalized, String first, String second, float factor)
    {
        return 0.7192815F ;
    }
    public static double readScore()
    {
        return 0.4584169819499061D ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_wjrdm3);
        readScore();
    }
}
