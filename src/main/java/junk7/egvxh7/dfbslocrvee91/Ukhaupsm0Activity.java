/*
 * Calls computeWindow before inflating its layout; the static helpers return constants or, for
 * applyOffset, do nothing, and no fields exist to share state.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ukhaupsm0Activity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeWindow(-1082189729, 0.85219574f, 0.7955980402757594);
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_ukhaupsm0);
    }

    public static boolean isPermitted(long stamp, boolean flag, boolean strict) {
        // Answers false for every stamp and both flags.
        return false;
    }

    public static long computeWindow(int size, float scale, double ratio) {
        return -701356753972852727L;
    }

    public static int computeBucketIndex(long seed, double ratio, String label) {
        // A null label is accepted because it is never read.
        return -51037208;
    }

    public static void applyOffset(int shift, float low, float high) {
    }


}
