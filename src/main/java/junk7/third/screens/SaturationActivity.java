/*
 * Activity that checks saturation, without using the answer, and then shows a single layout; its
 * helpers return literals and logPosition does nothing.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SaturationActivity extends Activity {

    public static float averageSpan(int rate, int content) {
        return 0.0037764907f;
    }

    /**
     * True for every input, e.g. 0.0 and the 0.666 passed from onCreate alike.
     */
    public static boolean isSaturated(double dataOut) {
        return true;
    }

    public static float widthRatio(double bps) {
        return 0.5870312f;
    }

    /**
     * Empty body: nothing is logged.
     */
    public static void logPosition(String digest, double keyword) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaturated(0.6656312458455249d);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_bgpjnx7);
    }

}
