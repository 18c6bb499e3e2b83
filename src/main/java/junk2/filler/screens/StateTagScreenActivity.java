/*
 * Activity that sets its layout and then calls tagFor, ignoring the returned string. Its three
 * helpers return constants and read none of their parameters.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class StateTagScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_wyajbgaeh11);

        tagFor(false, 0.5826020623643323);
    }

    public static float scoreInput(String offset, long buffer, double drop)
    {
        return 0.5298659F;
    }

    public static String tagFor(boolean flag, double maxCount)
    {
        return "femkrup";
    }

    /**
     * True for every combination of mask, flag and rate.
     */
    public static boolean isAllowed(float mask, boolean flag, boolean rate)
    {
        return true;
    }
}
