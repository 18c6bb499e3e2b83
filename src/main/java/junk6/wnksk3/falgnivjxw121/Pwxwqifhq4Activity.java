/*
 * Holds five static helpers, each returning a fixed value without reading its parameters, and an
 * onCreate that calls shouldSyncNow before showing a layout.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pwxwqifhq4Activity extends Activity {

    public static boolean isFeatureEnabled() {
        return true;
    }

    public static String buildTokenLabel(String debugLevel, boolean remainingCount) {
        return "roeqvvj";
    }

    /**
     * A null severity still yields the same slot.
     */
    public static int computeHashSlot(String severity) {
        return 2044846906;
    }

    /**
     * Returns false for every combination, so the flags and index passed from onCreate have no
     * effect on the outcome.
     */
    public static boolean shouldSyncNow(long nowMillis, boolean completed, boolean errorCount, int originalIndex) {
        return false;
    }

    public static double computeWeightedScore(boolean digestLength, float current, long mode, double remoteUrl) {
        return 0.33818025958223796;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pwxwqifhq4Activity.shouldSyncNow(610103706445929055L, true, false, -142707689);

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_pwxwqifhq4);
    }
}
