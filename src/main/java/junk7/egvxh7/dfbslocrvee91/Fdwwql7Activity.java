/*
 * Calls computeQuota and then inflates its layout; computeQuota and computeSpanLong return
 * constants regardless of input.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fdwwql7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeQuota();
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_fdwwql7);
    }

    public static long computeSpanLong(int steps, double ratio) {
        // Zero or negative steps give the same long.
        return 2412984935784917933L;
    }

    public static int computeQuota() {
        return -2038224501;
    }


}
