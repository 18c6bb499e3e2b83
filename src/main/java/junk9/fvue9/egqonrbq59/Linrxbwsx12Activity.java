/*
 * Shows a layout-based screen; computeAlpha and formatSummary return fixed values for any
 * arguments. onCreate passes a negative level to computeAlpha before the layout is set, and the
 * same constant comes back.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Linrxbwsx12Activity extends Activity {

    public static float computeAlpha(int level, double ratio)
    {
        return 0.63873225F ;
    }
    public static String formatSummary(int count, long start, boolean verbose, long end)
    {
        return "cxwjpoda" ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(-521071373, 0.0674290382136058D );
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_linrxbwsx12);
    }
}
