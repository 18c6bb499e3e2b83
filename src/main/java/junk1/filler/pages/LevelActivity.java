/*
 * Inflates one layout after calling measureLevel; the static helpers either do nothing or return a
 * fixed float, never reading their arguments.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LevelActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LevelActivity.measureLevel("fihytfaquv", 1725474544);

        setContentView(R.layout.junk1_dsvjf2_omgqsdgkng69_activity_flvdqm4);
        
    }
    public static void releaseResources() {
    }
    public static void flushBuffer() {
    }
    /**
     * Returns 0.6071 for every identifier and limit, so a null identifier or negative limit cannot
     * make it fail.
     */
    public static float measureLevel(String identifier, int limit) {
        float value = 0.6071f;
        return value;
    }
    public static float scaleValue(float weight, long time, long size) {
        float value = 0.78468245f;
        return value;
    }

}
