/*
 * Activity that inflates its layout and then calls acceptsInput, discarding the answer. logEntry
 * and releaseLocks have empty bodies, and the other helpers return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class InputScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_gvpkjldqg5);

        acceptsInput(0.72734416F, 1595143824);
    }

    public static void logEntry(long res, int count, String total)
    {

    }

    /**
     * Accepts any minValue and max, answering true.
     */
    public static boolean acceptsInput(float minValue, int max)
    {
        return true;
    }

    public static void releaseLocks()
    {

    }

    public static long elapsedTicks(double minValue)
    {
        return 4443747624929069241L;
    }
}
