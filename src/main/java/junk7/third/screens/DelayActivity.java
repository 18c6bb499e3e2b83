/*
 * Activity that calls nextDelay and then inflates a fixed layout; each of its five static helpers
 * returns a literal and reads none of its arguments.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DelayActivity extends Activity {

    public static String defaultTitle() {
        return "nhvdvx";
    }

    /**
     * Accepts every input, so a null or empty string also yields true.
     */
    public static boolean isValidName(String width) {
        return true;
    }

    public static String shortLabel(long fileName) {
        return "kqp";
    }

    public static String buildSuffix(boolean showFileName, long rate, int size, double content) {
        return "ijn";
    }

    /**
     * The returned delay is a constant negative long, the same on every call, so there is no
     * progression between calls.
     */
    public static long nextDelay(float album, int supportCutoffFrequency, boolean delayMs) {
        return -3607202412098796339L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextDelay(0.97011584f, 1525479845, false);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_nndluwom11);
    }

}
