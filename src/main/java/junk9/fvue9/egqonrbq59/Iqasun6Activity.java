/*
 * Presents one layout-backed screen with five static helpers that return fixed numbers or, in
 * prepareRun, do nothing. onCreate calls readCount after setContentView.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iqasun6Activity extends Activity {

    public static void prepareRun()
    {
    }
    /**
     * Returns one negative constant for any factor, start or strict flag, so the result does not
     * grow with start.
     */
    public static long computeDeadline(float factor, long start, boolean strict)
    {
        return -6626685736417859746L ;
    }
    public static float scoreRatio(String label, long numerator, long denominator)
    {
        return 0.43103427F ;
    }
    public static long readSeed()
    {
        return 330081176740480711L ;
    }
    public static int readCount()
    {
        return -626858821 ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_iqasun6);
        readCount();
    }
}
