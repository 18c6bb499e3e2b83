/*
 * Activity that calls applyLimits once in onCreate and then inflates its layout. The void helpers
 * have empty bodies and the value-returning ones give fixed results regardless of arguments, so
 * none of them changes the screen.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LimitsScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyLimits has an empty body, so the call leaves no state behind.
        applyLimits(1390757884008983564L, -1493964285, 1211412625, 0.13770849524638207);

        setContentView(R.layout.junk2_ac5_maoyt111_activity_gyrasgj8);
    }

    public static void applyOffsets(float limit, double lowerBound, float maxCount, boolean lowerBound2)
    {

    }

    public static void applyLimits(long fallback, int upperBound, int count, double multiplier)
    {

    }

    public static int pickIndex(boolean delta, int total, int feed, int upperBound)
    {
        return 189705532;
    }

    public static String formatCode(String fallback, int max, boolean ready, double addedOffset)
    {
        return "bxhj";
    }

    public static long sumSpan(boolean floorValue, long limit, long delayMs, int retryMs)
    {
        return 7669894785285336701L;
    }
}
