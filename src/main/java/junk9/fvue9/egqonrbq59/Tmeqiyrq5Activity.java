/*
 * Presents a layout-based screen with two static helpers returning a fixed float and a fixed
 * string. onCreate calls computeMix before setContentView, and the label, ratio, weight and flag
 * it passes do not affect the result.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tmeqiyrq5Activity extends Activity {

    public static float computeMix(String label, double ratio, float weight, boolean normalized)
    {
        return 0.37003267F ;
    }
    public static String formatHint(double value, float scale)
    {
        return "wbryjja" ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix("wneypqjpr", 0.47797516089859915D , 0.95113224F, true);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_tmeqiyrq5);
    }
}
