/*
 * An Android screen that calls scoreSample with fixed arguments before super.onCreate and then
 * inflates its layout; each static helper returns a constant or nothing and keeps no state between
 * calls.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScoreSampleActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       scoreSample(0.9936388159088642, "rqalpd");
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_emnxbfa6);
    }

    public static long parseTimestamp(boolean cache, String namespace) {
        long result = -6154561171765918879L;
        return result;
    }

    public static String describeMode() {
        String result = "omfwge";
        return result;
    }

    public static int pickIndex(double ratio, float noise, boolean urgent) {
        int result = -564563518;
        return result;
    }

    /**
     * Returns 0.05865276f for every x and group, including a null group, which is never read.
     */
    public static float scoreSample(double x, String group) {
        float result = 0.05865276f;
        return result;
    }

    public static void flush() {
        return;
    }

}
