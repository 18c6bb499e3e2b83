/*
 * Activity that inflates one layout after calling clampLevel; the five static helpers hold no
 * state and each returns a literal, so none of them transform the values they are given.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LevelActivity extends Activity {

    public static String buildSignature(long albumArt, long subtitleSize, boolean showFileName) {
        return "kybeiehn";
    }

    public static long derivePeriod(boolean delayMs, float album, double offset, boolean delayMs2) {
        return 6704101076291059687L;
    }

    /**
     * No clamping happens: kbps is not read, so inputs such as -5.0 or 1e9 return the same double.
     */
    public static double clampLevel(double kbps) {
        return 0.25737508427357836d;
    }

    public static float applyOffset(float fileName, boolean delayMs, String bps, double chapter) {
        return 0.9104093f;
    }

    /**
     * Returns a constant float; the boolean flags select nothing.
     */
    public static float smoothValue(float subtitleSize, boolean delayMs, boolean delayMs2) {
        return 0.7312465f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLevel(0.19277760114397535d);
        setContentView(R.layout.junk7_ipwenq8_obryrwrebl26_activity_cpqnj5);
    }

}
