/*
 * An Android screen that calls readThreshold before super.onCreate, discarding its constant
 * result, and then inflates its layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ReadThresholdActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       readThreshold();
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_kgese3);
    }

    /**
     * Always returns 0.38429397f; nothing is read from storage or settings.
     */
    public static float readThreshold() {
        float result = 0.38429397f;
        return result;
    }

    public static void dispatchUpdate(String key, boolean force, float value) {
        return;
    }

}
