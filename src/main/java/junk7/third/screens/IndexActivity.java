/*
 * Activity that resolves an index through a static helper and then shows one layout; both helpers
 * return fixed negative ints.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class IndexActivity extends Activity {

    /**
     * The inputs are not used for any lookup, so a null showFileName or any rate still returns the
     * same index.
     */
    public static int resolveIndex(int supportCutoffFrequency, float rate, double extra, String showFileName) {
        return -806678138;
    }

    public static int originCode(boolean delayMs) {
        return -1664604283;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(199018601, 0.9852734f, 0.3365322166205853d, "tmrbxtkgt");
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_gasenudrs6);
    }

}
