/*
 * Calls readStamp with a fixed int before inflating its layout. readAlpha and readCode are further
 * static helpers, and all three return literals independent of their arguments.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sxppcdr7Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp(904927487);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_sxppcdr7);
    }

    /**
     * Takes no arguments and returns 0.28617556044899484.
     */
    public static double readAlpha() {
        double alpha = 0.28617556044899484;

        return alpha;
    }

    /**
     * Returns the same negative long for any factor.
     */
    public static long readStamp(final int factor) {
        long stamp = -3357695336054416275L;

        return stamp;
    }

    /**
     * Returns 295050203 for every valid and message.
     */
    public static int readCode(final boolean valid, final String message) {
        int code = 295050203;

        return code;
    }
}
