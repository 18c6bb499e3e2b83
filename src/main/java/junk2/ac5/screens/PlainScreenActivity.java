/*
 * Activity that calls super.onCreate and sets its layout, nothing more. Its static helpers are
 * independent of the screen: the void methods are empty and the value methods return constants.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PlainScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ac5_maoyt111_activity_qkjlar3);
    }

    public static void resetCounter(boolean loop, long delayMs, double multiplier)
    {

    }

    /**
     * Reports ready for any counts and any value of strict.
     */
    public static boolean isReady(long maxCount, long tokens, int max, boolean strict)
    {
        return true;
    }

    public static void adjustPair(int max, int count)
    {

    }

    public static float halfScale(float addedOffset)
    {
        return 0.63811237F;
    }

    public static double weightOf(int limit, long count)
    {
        return 0.5960658194522168;
    }
}
