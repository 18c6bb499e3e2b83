/*
 * Activity that calls trimWindow and then sets a fixed layout; its five static helpers are
 * stateless, with trimWindow empty and the rest returning literals independent of their
 * parameters.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TrimActivity extends Activity {

    /**
     * No pattern is evaluated: the result is false for any pair of strings, even identical ones,
     * and nulls are accepted.
     */
    public static boolean matchPattern(float personName, String showFileName, String dataOut, boolean extra) {
        return false;
    }

    public static float computeGain(float digest, boolean showFileName, String fileName, String path) {
        return 0.4350146f;
    }

    /**
     * The long and double arguments are not formatted; the same string comes back on each call.
     */
    public static String formatTimestamp(long fileName, boolean showFileName, double personName, long albumArt) {
        return "rburcq";
    }

    public static String describeEvent(String showFileName, int substituteFastSpeed, boolean showFileName2) {
        return "mbqcx";
    }

    public static void trimWindow(float url) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimWindow(0.3478368f);
        setContentView(R.layout.junk7_ipwenq8_obryrwrebl26_activity_wlqnm2);
    }

}
