/*
 * An Android screen that inflates its layout and then calls recordSample; that method and
 * clearBuffer return at once, and adjustOffset returns a constant.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RecordSampleActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_vwcig7);
    recordSample(true, 0.8513566723053856, 916481934);
    }

    public static float adjustOffset(float offset, String zone) {
        float result = 0.8533144f;
        return result;
    }

    /**
     * Returns without using urgent, rate or offsetMap, so nothing is stored.
     */
    public static void recordSample(boolean urgent, double rate, int offsetMap) {
        return;
    }

    public static void clearBuffer() {
        return;
    }

}
