/*
 * Calls applyBias, an empty method, before inflating one layout; the remaining static helpers
 * either do nothing or return a fixed boolean or string, so no offset or bias is recorded.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class OffsetActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OffsetActivity.applyBias(false, 0.25355391429290697);

        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_tbtwey4);

        
    }
    public static void applyBias(boolean flag, double factor) {
    }
    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isSupported(String identifier, int index, float baseline, boolean increment) {
        boolean state = false;
        return state;
    }
    public static void recordOffset(long stamp, float offset) {
    }
    public static String getSource() {
        String value = "tuc";
        return value;
    }

}
