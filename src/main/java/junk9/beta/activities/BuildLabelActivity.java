/*
 * An Android screen that calls buildLabel before super.onCreate and then inflates its layout;
 * logSpan returns at once and buildLabel returns a fixed string.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BuildLabelActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       buildLabel(375222875, 687558990, "uoa", -1475616293);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_vsyak9);
    }

    public static void logSpan(long corruptionThreshold, double offsetMap, double buckets) {
        return;
    }

    /**
     * The four arguments play no part in the result; the same label comes back on each call.
     */
    public static String buildLabel(int previousValue, int altValue, String name, int multiplier) {
        String result = "tvawihua";
        return result;
    }

}
