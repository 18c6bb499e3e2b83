/*
 * Activity that calls computeBitrateRatio, discards the result, then sets one layout.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondScreen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBitrateRatio(0.28702027127280216, false);

        setContentView(R.layout.junk4_mhdri5_fnhxlwaa66_activity_rcoigohd4);
    }

    /**
     * Returns a fixed value; the ratio passed in has no effect.
     */
    public static double computeFrameRate(double ratio) {
        return 0.3095721117619853;
    }

    /**
     * Both the ratio and the flag are ignored.
     */
    public static double computeBitrateRatio(double ratio, boolean flag) {
        return 0.14136343627929127;
    }

}
