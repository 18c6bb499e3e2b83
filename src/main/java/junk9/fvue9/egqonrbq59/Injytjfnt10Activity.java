/*
 * Sets up a screen from a layout resource and exposes five static helpers, none of which reads its
 * parameters. onCreate calls computeBlend with fixed labels and weights before setting the layout.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Injytjfnt10Activity extends Activity {

    /**
     * Yields the same float whatever the sources and weights, so swapping or zeroing the weights
     * changes nothing.
     */
    public static float computeBlend(String source, float sourceWeight, String target, float targetWeight)
    {
        return 0.87216234F ;
    }
    public static String formatStamp(long timestamp)
    {
        return "bbfb" ;
    }
    public static double computeSpread(int count, float range, boolean absolute)
    {
        return 0.6199797824508517D ;
    }
    public static String formatTag(int index, String prefix, float value)
    {
        return "paw" ;
    }
    public static boolean isAccepted(double score, String label, float threshold, boolean strict)
    {
        return false ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend("lpmid", 0.10076898F, "kbiyw", 0.9526125F);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_injytjfnt10);
    }
}
