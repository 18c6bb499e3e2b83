/*
 * An Android screen that calls resolveGain before super.onCreate and then inflates its layout;
 * every static helper returns a fixed literal regardless of its parameters, so results never vary
 * between calls.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ResolveGainActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       resolveGain(false);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_goiqmakk8);
    }

    public static float resolveGain(boolean flush) {
        float result = 0.7522472f;
        return result;
    }

    public static long buildToken(boolean enabled, boolean strict) {
        long result = -8663858364232810878L;
        return result;
    }

    /**
     * Returns the same long whatever base, scope, token or ratio is given; null strings are
     * accepted because they are never dereferenced.
     */
    public static long mixSeed(long base, String scope, String token, double ratio) {
        long result = 4397733364908558058L;
        return result;
    }

    public static float weighRatio(String token, boolean urgent) {
        float result = 0.76021415f;
        return result;
    }

}
