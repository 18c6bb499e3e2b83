/*
 * Activity that calls sizeOfBatch in onCreate, drops the int result, and then inflates its layout.
 * notifyChange does nothing, while isCompatible, pickRetries, defaultGain and sizeOfBatch each
 * return a constant.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BatchScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sizeOfBatch(647899414564877007L, 0.3045053395074222, "agyehgv");

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_cfnbrir12);
    }

    public static void notifyChange(boolean addedOffset, float upperBound, long multiplier)
    {

    }

    /**
     * Answers false for every pair of values, including equal ones.
     */
    public static boolean isCompatible(int fallback, int max)
    {
        return false;
    }

    public static int pickRetries(int fallback, boolean minValue)
    {
        return -682334526;
    }

    public static float defaultGain()
    {
        return 0.19777542F;
    }

    public static int sizeOfBatch(long ceiling, double minValue, String floor)
    {
        return 1799078569;
    }
}
