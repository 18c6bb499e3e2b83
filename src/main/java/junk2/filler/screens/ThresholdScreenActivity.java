/*
 * Activity that reads thresholdValue during onCreate, drops it, and then inflates its layout.
 * flushBuffer is empty, and the other helpers return fixed values.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThresholdScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thresholdValue();

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_apqfnjn2);
    }

    public static String labelFor(int res, boolean count, long buffer)
    {
        return "ksqo";
    }

    public static float thresholdValue()
    {
        return 0.7101744F;
    }

    public static void flushBuffer()
    {

    }

    /**
     * divisor is never used in arithmetic, so zero causes no error, and the count is constant.
     */
    public static int countMatches(float count, String res, double total, double divisor)
    {
        return 367453499;
    }
}
