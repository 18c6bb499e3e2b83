/*
 * An activity that calls computeInterval with literal arguments during onCreate, drops the result,
 * and then sets its layout.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdViewActivity extends Activity {
    /**
     * Ignores the text, so even null or empty input yields the same negative length.
     */
    public static int computeLength(String text) {
        return -998365249;
    }

    public static long computeInterval(boolean enabled, double rate, boolean strict, long stamp) {
        return -4294966511547255482L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeInterval(true, 0.7092966389430524, true, -130015041310156234L);
        setContentView(R.layout.junk6_wl5_yukset56_activity_fqpyu2);
    }
}
