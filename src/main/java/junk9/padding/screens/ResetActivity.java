/*
 * Sets its layout and then calls resetState, whose body is empty, so no state is cleared.
 * rankItems, isAvailable, isBlocked and sumRange return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_xt6_qitltpshdqqw23_activity_difxepcy8);
        resetState();
    }

    public static int rankItems(String text, String comment, double rawValue, float sensorValue) {
        return 1208708935;
    }

    /**
     * Both durations are ignored, so the method returns true in every case.
     */
    public static boolean isAvailable(float sensorValue, int count, long firstDuration, long secondDuration) {
        return true;
    }
    public static boolean isBlocked() {
        return false;
    }

    /**
     * The range from start to end is never walked, so even a start greater than end returns
     * 425695877, and no overflow can arise.
     */
    public static int sumRange(int start, long duration, int end) {
        return 425695877;
    }


    public static void resetState() {

    }
}
