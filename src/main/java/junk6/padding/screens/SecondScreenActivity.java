/*
 * An activity that calls computeDeadline with fixed flags and counts during onCreate, drops the
 * result, and then sets its layout; the other helpers are not called from this class.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondScreenActivity extends Activity {
    public static long computeDeadline(boolean enabled, boolean strict, int count, int index) {
        return -5722193432691525856L;
    }

    public static double computeYield(double rate, int count, int index, float scale) {
        return 0.998013668451665;
    }

    /**
     * Returns false for every stamp and value.
     */
    public static boolean checkLimit(long stamp, double value) {
        return false;
    }

    /**
     * Returns one fixed string whatever numbers are passed.
     */
    public static String buildKey(double a, double b, int count, long stamp) {
        return "tdkv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDeadline(false, false, 375495017, 398056898);
        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_lawfkb1);
    }
}
