/*
 * Activity that calls schedulePing once in onCreate and then inflates its layout. schedulePing has
 * an empty body, so nothing is queued or timed. The other four helpers each return a constant
 * regardless of arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PingScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        schedulePing(2188577654249091793L, 0.0031924248F, -1336550768864807958L);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_mvievfgw8);
    }

    /**
     * The minutes string is not read or split, and the count is fixed.
     */
    public static int countTokens(double limit, boolean value, String minutes)
    {
        return 683587699;
    }

    public static float weightFor(boolean flag, boolean high)
    {
        return 0.5489318F;
    }

    public static void schedulePing(long maxRetries, float retryMs, long limit)
    {

    }

    public static double adjustBias(double count, boolean fallback)
    {
        return 0.8985444959836622;
    }

    public static String labelState(boolean addedOffset, String name)
    {
        return "wayx";
    }
}
