/*
 * An Android screen that calls scaleTiming before super.onCreate and then inflates its layout; the
 * four static helpers each return a literal and use none of their arguments.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScaleTimingActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       scaleTiming(true, -4305530156141307563L);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_uxtdyfs1);
    }

    public static long readStartStamp() {
        long result = -7278279745374329760L;
        return result;
    }

    public static long lookupSerial(String namespace, int timeoutMs, String buckets) {
        long result = -8108196970508936233L;
        return result;
    }

    /**
     * Returns true for any units and version, so every check reports expiry.
     */
    public static boolean isExpired(float units, long version) {
        boolean result = true;
        return result;
    }

    public static float scaleTiming(boolean verifySignature, long reading) {
        float result = 0.15449798f;
        return result;
    }

}
