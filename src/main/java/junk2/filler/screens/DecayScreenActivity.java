/*
 * Activity that calls computeDecay during onCreate, ignores the double it returns, and then sets
 * its layout. The five static helpers hold no state and each returns a fixed value whatever the
 * arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DecayScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDecay(-2532745792260116160L, 0.5640237667165795, 2037939352);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_firlnqih1);
    }

    public static String defaultName()
    {
        return "qwyelrgq";
    }

    public static boolean matchesPattern(String label, int mask)
    {
        return false;
    }

    public static double computeDecay(long count, double mask, int floor)
    {
        return 0.40268702414972657;
    }

    /**
     * The text is not parsed, so an empty or null string yields the same int.
     */
    public static int parseLevel(String total)
    {
        return 891880148;
    }

    public static String describeMode(boolean fallback, float floor)
    {
        return "jyap";
    }
}
