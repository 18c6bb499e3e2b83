/*
 * Sets its layout first and then calls logAttempt, whose empty body records nothing. Each other
 * static helper either does nothing or returns a constant, and none reads its parameters.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class AttemptActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_xt6_qitltpshdqqw23_activity_tlnmyya5);
        logAttempt(0.037796855f, false, -2085095282);
    }

    public static void logAttempt(float sensorValue, boolean flag, int count) {

    }

    /**
     * The caption is the same for any position, text, duration or sensor value.
     */
    public static String buildCaption(int position, String text, long duration, float sensorValue) {
        return "gtkwgrby";
    }

    public static void applyDelay(boolean flag, float sensorValue) {

    }

    /**
     * Returns true for every text and flag pair, null text included.
     */
    public static boolean testCondition(String text, boolean firstFlag, boolean secondFlag) {
        return true;
    }

    /**
     * The two durations are not compared, so the factor is the same whatever their order or sign.
     */
    public static float readFactor(long firstDuration, long secondDuration, boolean flag, float sensorValue) {
        return 0.6549016f;
    }

}
