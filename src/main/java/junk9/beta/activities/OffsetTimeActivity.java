/*
 * An Android screen that calls offsetTime before super.onCreate and then inflates its layout; each
 * helper either returns immediately or returns a literal, with no shared state.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class OffsetTimeActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       offsetTime(-2462800346787353150L);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_osstmjd4);
    }

    public static float estimateLoad(float attempts, double average, int timeoutMs, long bias) {
        float result = 0.11881083f;
        return result;
    }

    public static void emitMetric(double low) {
        return;
    }

    /**
     * Returns the same long for any coordinates value, so no offset is applied to the input.
     */
    public static long offsetTime(long coordinates) {
        long result = -8934063118717776315L;
        return result;
    }

    public static String formatRange(double base, double latency) {
        String result = "ukmasmigc";
        return result;
    }

}
