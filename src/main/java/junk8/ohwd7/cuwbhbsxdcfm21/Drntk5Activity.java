/*
 * Activity that calls computeTicks before inflating its layout and drops the result. computeTicks
 * returns a constant and applyName has an empty body.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Drntk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTicks(false, 0.62315655f, 0.65515906f);

        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_drntk5);
    }


    public static long computeTicks(boolean enabled, float ratio, float factor) {
        return -8319532568887935937L;
    }


    /**
     * label is ignored, even when it is null.
     */
    public static void applyName(String label) {
    }
}
