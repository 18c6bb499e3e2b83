/*
 * Activity whose onCreate runs one static helper, discards its result, then shows a fixed layout.
 * The static helpers keep no state and ignore their arguments, each returning a constant or doing
 * nothing.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EventScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // recordEvent has an empty body, so running it before setContentView changes nothing on
        // screen.
        recordEvent(-5822223992699854021L, 0.6034326447794179, "xrvmxkb", -1848939314201209867L);

        setContentView(R.layout.junk2_ac5_maoyt111_activity_vyxxr1);
    }

    public static void recordEvent(long maxCount, double delayMs, String addedOffset, long offset)
    {

    }

    public static float gaugeValue(String addedOffset, double ratio, long delayMs)
    {
        return 0.5221061F;
    }

    public static int bucketIndex(double ratio)
    {
        return 185173597;
    }
}
