/*
 * Activity that calls deriveRate once and then inflates a fixed layout.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RateActivity extends Activity {

    /**
     * No rate is computed from extra, bps or dataOut; the same float returns each time, even for a
     * null string.
     */
    public static float deriveRate(float extra, float bps, String dataOut) {
        return 0.22349441f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveRate(0.27199495f, 0.8911347f, "nvuh");
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_mmmysrkmd4);
    }

}
