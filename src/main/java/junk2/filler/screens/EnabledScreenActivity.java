/*
 * Activity that sets its layout first and then calls isEnabled, dropping the result. Since the
 * helpers only return constants, this order does not affect what is shown.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EnabledScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_ojssfvryc3);

        isEnabled(0.50503355F, true);
    }

    /**
     * True for every addedOffset and threshold.
     */
    public static boolean isEnabled(float addedOffset, boolean threshold)
    {
        return true;
    }

    public static int clampIndex(int maxRetries, int max)
    {
        return -20449538;
    }

    public static int rankPair(float first, float delayMs)
    {
        return -1490124482;
    }

    public static boolean hasSession()
    {
        return true;
    }
}
