/*
 * Calls readLastSyncTime before setting a layout; applyBackoffHint has an empty body.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tfpbfg7Activity extends Activity {

    public static long readLastSyncTime() {
        // Doubling the operand gives -2656743000063829690, within long range, so the value
        // returned is negative.
        return -1328371500031914845L + -1328371500031914845L;
    }

    public static void applyBackoffHint(double timestampStr, boolean intervalSecond) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLastSyncTime();

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_tfpbfg7);
    }
}
