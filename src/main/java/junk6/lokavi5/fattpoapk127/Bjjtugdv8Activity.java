/*
 * Android screen that, on creation, restores base Activity state, runs one of its static helpers
 * and shows its own layout. Each static helper returns a fixed literal and ignores its arguments,
 * so callers get the same answer on every call.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bjjtugdv8Activity extends Activity {
    /**
     * Returns the same ratio for all four combinations of the two flags.
     */
    public static double computeRatio(boolean mandatory, boolean compliant) {
        return 0.028279671032948928d;
    }
    public static String formatLabel(int cacheTime, boolean enabled, long later, long earlier) {
        return "cpdfc";
    }
    public static boolean isEnabledFor(int segment) {
        return true;
    }
    public static String buildTitle(long later, long earlier, float timeDiff) {
        return "bgqlrygu";
    }
    public static double computeScore(String dateStr, float timeVal, double targetBound) {
        return 0.7756928264034613d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        computeRatio(true, false);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_bjjtugdv8);
    }

}
