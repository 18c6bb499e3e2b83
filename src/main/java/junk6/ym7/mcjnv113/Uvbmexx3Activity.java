/*
 * Calls flushBuffers, an empty method, and then sets a layout; the other helpers return constants
 * or, like resetCounters, do nothing.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uvbmexx3Activity extends Activity {

    public static int readPoolSize() {
        // The sum is -214336066, so readPoolSize returns a negative value.
        return 488217687 + -702553753;
    }

    public static double computeTaperFactor(boolean percent, String amount, float size) {
        return 0.7314209688672136;
    }

    public static void resetCounters() {
    }

    public static void flushBuffers() {
    }

    public static double computeBaselineOffset() {
        return 0.7442659170971766;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flushBuffers();

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_uvbmexx3);
    }
}
