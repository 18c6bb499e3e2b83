/*
 * An Android screen that calls pickBucket with fixed flags before super.onCreate and then inflates
 * its layout; all three static helpers return literals that their arguments do not affect.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PickBucketActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       pickBucket(true, 8221366202206587564L, true);
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_fxkxhwdx3);
    }

    /**
     * The same index comes back whether or not override or paused is set.
     */
    public static int pickBucket(boolean override, long offsetSeconds, boolean paused) {
        int result = 1164628549;
        return result;
    }

    public static String buildKeyName(String domain, long offsetTicks) {
        String result = "nfho";
        return result;
    }

    public static long sumRange(long delta, long offsetMs) {
        long result = 4678772261331003280L;
        return result;
    }

}
