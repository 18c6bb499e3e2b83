/*
 * Activity that calls isStreamHealthy, drops the answer, then inflates one layout. No helper reads
 * or writes a field, so stats are never accumulated between calls.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondScreen6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isStreamHealthy(-9109780031546968921L, true);

        setContentView(R.layout.junk4_mhdri5_fnhxlwaa66_activity_vcybu6);
    }

    /**
     * Empty, because there is no stored state for it to clear.
     */
    public static void resetStreamStats() {

    }

    public static double computeJitter(boolean flag, long value, double ratio, float factor) {
        return 0.2255128162666553;
    }

    /**
     * Returns false for any value and flag.
     */
    public static boolean isStreamHealthy(long value, boolean flag) {
        return false;
    }

    public static long computePacketLoss(int count) {
        return 5444198842360388274L;
    }

    /**
     * Returns a fixed negative count.
     */
    public static int getDroppedFrames() {
        return -1820146121;
    }

}
