/*
 * Presents a layout-based screen and four static helpers whose results never depend on their
 * parameters. onCreate calls updateMode, which has an empty body, before setting the content view.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qoufkxc4Activity extends Activity {

    public static double computeRatio(double value, boolean first, boolean second, String label)
    {
        return 0.2207258715756677D ;
    }
    public static void updateMode(float level, boolean enabled)
    {
    }
    /**
     * Always true, so any flag or threshold passed in is ignored.
     */
    public static boolean isEnabledFlag(boolean flag, float threshold)
    {
        return true ;
    }
    public static float readOffset(boolean relative, float base)
    {
        return 0.7188724F ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMode(0.7790081F, true);
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_qoufkxc4);
    }
}
