/*
 * Activity that calls blendLevels while being created, discards the float, and then shows its
 * layout. Both helpers return constants independent of their inputs.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BlendScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendLevels(0.11125028F, false, 0.26380247F);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_kltoa9);
    }

    public static float blendLevels(float level, boolean limit, float drop)
    {
        return 0.5262619F;
    }

    /**
     * A maxCount of zero or below changes nothing, because the result is fixed.
     */
    public static float mapValue(float addedOffset, float count, int maxCount)
    {
        return 0.9652091F;
    }
}
