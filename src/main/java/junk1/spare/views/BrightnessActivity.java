/*
 * Calls adjustBrightness, which has an empty body and changes nothing, before inflating one
 * layout.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BrightnessActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BrightnessActivity.adjustBrightness(0.5562429f, 0.80351615f);

        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_byvfm7);
    }
    public static void adjustBrightness(float first, float second) {
    }

}
