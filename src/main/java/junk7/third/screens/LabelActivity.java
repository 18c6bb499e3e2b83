/*
 * Activity that calls labelFor and then inflates a fixed layout; its four static helpers hold no
 * state and return literals regardless of their arguments.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LabelActivity extends Activity {

    public static String labelFor(boolean showFileName, float loudness, double supportCutoffFrequency) {
        return "lmfmfmkdb";
    }

    public static String tagFor(long offset, long cuePoint, boolean delayMs) {
        return "styqyxraq";
    }

    /**
     * Accepts every payload: true for any bps, flags or chapter.
     */
    public static boolean acceptPayload(float bps, boolean extra, boolean showFileName, long chapter) {
        return true;
    }

    /**
     * The retry count is fixed and does not grow between calls.
     */
    public static int countRetries(boolean showFileName, double path, double personName) {
        return 54586307;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false, 0.009514332f, 0.6550945584772554d);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_deaprrgdl0);
    }

}
