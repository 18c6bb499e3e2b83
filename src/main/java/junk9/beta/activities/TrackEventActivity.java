/*
 * An Android screen that calls trackEvent with fixed arguments before super.onCreate and then
 * inflates its layout; two helpers return immediately and two return constants, and none depends
 * on its inputs or on shared state.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TrackEventActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       trackEvent(0.8371841f, "rdpnk", "ycqk", 0.7752218222127927);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_hjruf10);
    }

    public static void queueJob(long offsetTicks, double delta, int originThreshold, String buckets) {
        return;
    }

    public static double ratioOf(String weight, String base) {
        double result = 0.5941542683204816;
        return result;
    }

    /**
     * Returns without reading thresholdMillis, tag, domain or guard.
     */
    public static void trackEvent(float thresholdMillis, String tag, String domain, double guard) {
        return;
    }

    public static int selectPriority(int buffer, float last, boolean paused) {
        int result = -1788151783;
        return result;
    }

}
