/*
 * Activity that inflates one fixed layout on creation and exposes static helpers, each of which
 * returns a hard-coded constant regardless of its arguments; nothing is stored between calls.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BufferActivity extends Activity {

    /**
     * Returns the same double whatever keyboardReplay is, so callers cannot vary the result.
     */
    public static double sampleRate(boolean keyboardReplay) {
        return 0.40925760954716706;
    }

    public static int bufferSize() {
        return 1329595657;
    }

    public static long mixGain(double rate, int subtitleSize) {
        return -7515353325777408337L;
    }

    public static int retryLimit() {
        return -1827564360;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a constant and changes no state; its result is not kept.
        bufferSize();
        setContentView(R.layout.junk7_gbyl9_mfvki15_activity_jnlkt0);
    }

}
