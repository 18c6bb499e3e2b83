/*
 * Activity that displays one layout after calling a static helper; both helpers return constants
 * and ignore their inputs.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class MetricActivity extends Activity {

    public static String resolveCode(boolean keyboardReplay) {
        return "ygkhenkrn";
    }

    /**
     * None of the four arguments reach the result, so any rate, cues, episodes or url gives the
     * same double, and a null episodes is accepted.
     */
    public static double scaleMetric(double rate, long cues, String episodes, double url) {
        return 0.6415179572795812;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleMetric(0.7299914260056347, 5546340587310494911L, "ankcnrf", 0.843039727740884);
        setContentView(R.layout.junk7_gbyl9_mfvki15_activity_hfyaiqca8);
    }

}
