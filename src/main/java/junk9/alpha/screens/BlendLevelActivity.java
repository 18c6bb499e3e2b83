/*
 * An Android screen that inflates its layout and then calls blendLevel, discarding the result; the
 * static helpers take no account of their arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BlendLevelActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_itsgxte5);
    blendLevel(0.23417956f, 0.09359665549108687, 0.03788461569896229);
    }

    public static void notifyChange(String feature, boolean allow, long limit) {
        return;
    }

    public static boolean isReady() {
        boolean result = false;
        return result;
    }

    /**
     * Returns the same constant for any factor, gamma or fallback, including NaN or negative
     * inputs.
     */
    public static double blendLevel(float factor, double gamma, double fallback) {
        double result = 0.698679952759415;
        return result;
    }

}
