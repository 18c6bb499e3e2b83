/*
 * Inflates its layout and then calls isReachable, which answers true for every stamp and flag
 * combination; computePriority returns a constant.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hpsjdko2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_hpsjdko2);
        isReachable(5160872807030148131L, true, true);
    }

    public static boolean isReachable(long stamp, boolean flag, boolean strict) {
        // Strict mode does not change the outcome.
        return true;
    }

    public static int computePriority() {
        return 1491873230;
    }


}
