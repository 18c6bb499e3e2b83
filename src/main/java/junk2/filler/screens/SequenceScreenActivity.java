/*
 * Activity that inflates its layout and then calls nextSequence, discarding the result.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SequenceScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_ndpiiqo4);

        nextSequence(false, 0.20077866012999324, 1636819073);
    }

    /**
     * Keeps no counter, so repeated calls return the same long.
     */
    public static long nextSequence(boolean high, double maxCount, int low)
    {
        return 5628216842126236500L;
    }
}
