/*
 * Displays a layout-backed screen, then calls runCheck with fixed arguments; runCheck reports
 * false for any count, threshold, value or timeout.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tkbfsalyj9Activity extends Activity {

    public static boolean runCheck(int count, float threshold, double value, long timeout)
    {
        return false ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_tkbfsalyj9);
        runCheck(1964570105, 0.8302635F, 0.3026174484232673D , -2531960366786493967L);
    }
}
