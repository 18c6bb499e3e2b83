/*
 * Activity that calls mixRatio once during onCreate, discards the float, and then inflates its
 * layout. Each of the five static helpers returns a constant and reads none of its parameters, so
 * they share no state.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RatioScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixRatio(0.5038030682477589, 0.6818238736497412);

        setContentView(R.layout.junk2_ac5_maoyt111_activity_vlksqm10);
    }

    public static float mixRatio(double addedOffset, double multiplier)
    {
        return 0.17582995F;
    }

    public static float tuneFactor(long ceiling, double factor, boolean ceiling2)
    {
        return 0.60242146F;
    }

    public static String channelName()
    {
        return "qtnpdtouew";
    }

    /**
     * Same double for every delta, high and addedOffset.
     */
    public static double sampleRate(int delta, boolean high, double addedOffset)
    {
        return 0.9953698293303219;
    }

    public static float baseLevel()
    {
        return 0.18989015F;
    }
}
