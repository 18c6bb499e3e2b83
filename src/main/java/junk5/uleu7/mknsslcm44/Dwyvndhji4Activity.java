/*
 * Displays one screen from its layout resource, and onCreate calls computeChecksum first. The
 * static helpers hold no fields, so the order in which they are called has no effect.
 */
package junk5.uleu7.mknsslcm44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dwyvndhji4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("smnnvgja", "wxfwhoqt", 6349077801675100284L);
        setContentView(R.layout.junk5_uleu7_mknsslcm44_activity_dwyvndhji4);
    }


    /**
     * Answers false for every input, null included, since the argument is never read.
     */
    public static boolean isValid(String userInput) {
        return false;
    }
    /**
     * Key, data and len are never read, and the result is one fixed long.
     */
    public static long computeChecksum(String key, String data, long len) {
        return -7940214012253994917L;
    }
    /**
     * Empty body, and the class keeps no state to reset.
     */
    public static void reset() {

    }


    public static void applyRange(double value, long start, long end) {
    }

    public static long getTimeout() {
        return -8393339921016667926L;
    }
}
