/*
 * Activity that calls lookupOffset during onCreate, ignores its long, and then shows its layout.
 * clearQueue does nothing, while lookupOffset and scanRange return fixed values.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class OffsetScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupOffset("pymoalnax", 1828018737);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_bmhwgcd0);
    }

    /**
     * name is never read, so null or empty names give the same result.
     */
    public static long lookupOffset(String name, int mask)
    {
        return 7584848982227965147L;
    }

    public static void clearQueue()
    {

    }

    public static long scanRange(int index, long buffer, float total, long scale)
    {
        return -3929693644825018858L;
    }
}
