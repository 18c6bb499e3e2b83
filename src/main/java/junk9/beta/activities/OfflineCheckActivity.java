/*
 * An Android screen that calls isOffline before super.onCreate and then inflates its layout; each
 * of its helpers returns a constant regardless of its inputs.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class OfflineCheckActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       isOffline();
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_wsncbfj7);
    }

    public static boolean isAllowed(int last, double threshold) {
        boolean result = false;
        return result;
    }

    public static double measureWeight(String buckets, int sum, boolean lastAttempt) {
        double result = 0.3252665111306894;
        return result;
    }

    /**
     * Returns false on every call; no network or device state is queried.
     */
    public static boolean isOffline() {
        boolean result = false;
        return result;
    }

}
