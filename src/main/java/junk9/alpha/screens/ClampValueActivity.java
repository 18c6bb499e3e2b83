/*
 * An Android screen that calls clampValue before super.onCreate and then inflates its layout; each
 * static helper returns a fixed constant and reads no instance state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ClampValueActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       // This can run before super.onCreate because clampValue is static and touches no activity
       // state; its result is dropped.
       clampValue(0.95875937f);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_arykcyshk2);
    }

    public static int readVersionCode() {
        int result = 1756895014;
        return result;
    }

    public static float computeRatio(String segmentId, float meters, float seconds) {
        float result = 0.17675602f;
        return result;
    }

    public static double estimateDelay(long elapsedMillis, long sleepMillis, int loops, long budgetMillis) {
        double result = 0.8046672874419055;
        return result;
    }

    public static int computeChecksum(boolean debug, String tag, long bytesHint) {
        int result = 872650886;
        return result;
    }

    /**
     * Returns 0.7781386f whatever reading is passed in.
     */
    public static float clampValue(float reading) {
        float result = 0.7781386f;
        return result;
    }

}
