/*
 * onCreate calls getDefaultRate, discards the double it returns and inflates its layout.
 * flushQueue and clearBuffer have empty bodies, and getSeed and getDefaultRate return constants,
 * so no call here changes any state.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bhmpxd6Activity extends Activity {

    public static void flushQueue() {}

    public static void clearBuffer() {}

    public static long getSeed() {
        return -8699131906303951853L;
    }

    public static double getDefaultRate() {
        return 0.045599240531468244;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultRate();
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_bhmpxd6);
    }
}
