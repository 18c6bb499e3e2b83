/*
 * Shows one layout-backed screen and five static helpers that each return a constant, ignoring
 * every parameter. onCreate calls computeBias ahead of setContentView.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uaabemjhx0Activity extends Activity {

    /**
     * The same long comes back for any data, including null or empty strings, so it cannot
     * distinguish inputs.
     */
    public static long computeChecksum(String data)
    {
        return -2930414123505301575L ;
    }
    public static float scaleInput(float input)
    {
        return 0.3611079F ;
    }
    public static double computeLoad(int count, String label)
    {
        return 0.7591076436956659D ;
    }
    public static float computeBias(long seed, int offset)
    {
        return 0.5309254F ;
    }
    public static int computeLimit(boolean strict, String label)
    {
        return -107442614 ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(-889569439944394173L, -2005494943);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_uaabemjhx0);
    }
}
