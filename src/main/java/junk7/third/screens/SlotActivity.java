/*
 * Activity that picks a slot through a static helper and then inflates a fixed layout; its four
 * static helpers are stateless and none reads its arguments.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SlotActivity extends Activity {

    public static double calcMargin(float cuePoint, int supportCutoffFrequency, boolean delayMs, long offset) {
        return 0.22042388768005794d;
    }

    /**
     * Returns one negative int for any showDuration and flag, so different inputs never map to
     * different slots.
     */
    public static int pickSlot(double showDuration, boolean delayMs) {
        return -1529165613;
    }

    public static double sampleCurve(long supportCutoffFrequency, double album, double dataOut, double substituteFastSpeed) {
        return 0.33324845289819693d;
    }

    /**
     * Empty body; visits are not recorded.
     */
    public static void recordVisit(String subtitleSize) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(0.6073973165238832d, false);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_hgvgbs8);
    }

}
