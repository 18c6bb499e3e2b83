/*
 * Activity that calls deriveToken in onCreate, ignores the long it yields, and then sets its
 * layout. Both static helpers keep no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TokenScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveToken(7586148419830841996L, 1712782608, "xblmmioypy", -6376589300259978565L);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_drfgvwa6);
    }

    public static long deriveToken(long floor, int index, String prefix, long delayMs)
    {
        return 6325814670915963993L;
    }

    /**
     * Answers true for every combination of arguments.
     */
    public static boolean shouldRetry(boolean required, int total, double index, boolean ready)
    {
        return true;
    }
}
