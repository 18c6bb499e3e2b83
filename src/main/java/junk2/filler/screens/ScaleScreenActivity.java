/*
 * Activity that calls updateScale during onCreate and then sets its layout. updateScale is empty,
 * and estimateLoad and formatRange return fixed values independent of their arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScaleScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateScale(0.9885396700680195, 303764990);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_bsigw10);
    }

    public static void updateScale(double scale, int addedOffset)
    {

    }

    public static double estimateLoad(long index, long span, boolean limit, int fallback)
    {
        return 0.3797104385505665;
    }

    /**
     * Neither start nor mask shapes the text.
     */
    public static String formatRange(double start, double mask)
    {
        return "bfwjya";
    }
}
