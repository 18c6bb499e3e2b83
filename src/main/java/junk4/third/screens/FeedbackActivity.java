/*
 * An activity that calls feedbackCount, ignores the value, and then sets one layout; the helpers
 * return constants.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FeedbackActivity extends Activity {


    public static long ratingScore(long j, double d, double d2) {
        return 3313800699894846483L;
    }

    public static String feedbackText(double d) {
        return "vsxurpxs";
    }

    /**
     * Returns a fixed negative int on every call; nothing is counted.
     */
    public static int feedbackCount() {
        return -18419947;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        feedbackCount();
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_wsrsg6);
    }
}
