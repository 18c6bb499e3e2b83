/*
 * Calls readBitrate with four fixed arguments before inflating the layout. Two more static helpers
 * return a long and a boolean literal, and none of the three depends on another or on instance
 * state.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rboaautf8Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBitrate(-1498390833, -4669759336323282989L, 4999817086607895570L, 0.5328965563837342);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_rboaautf8);
    }

    /**
     * Returns a negative long for every width and retry.
     */
    public static long readSpan(final long width, final float retry) {
        long span = -525956942861682228L;

        return span;
    }

    /**
     * Takes no arguments and returns true on every call.
     */
    public static boolean isConnected() {
        boolean connected = true;

        return connected;
    }

    /**
     * Returns 0.41517884f whatever flag, count, alpha and ceiling are.
     */
    public static float readBitrate(final int flag, final long count, final long alpha, final double ceiling) {
        float bitrate = 0.41517884f;

        return bitrate;
    }
}
