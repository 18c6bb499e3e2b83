/*
 * Android screen whose creation step only passes the saved state to the superclass and inflates
 * its layout resource; the static helpers beside it ignore their arguments and either do nothing
 * or return one fixed value.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cnalcmf0Activity extends Activity {

    public static void applySettings(boolean enabled, long delay, java.lang.String name, float scale) {
    }
    public static float scaleFactor(long value, java.lang.String key) {
        return 0.10819727F;
    }
    public static int defaultSeed() {
        return 714008792;
    }
    public static boolean checkThreshold(java.lang.String key, double threshold) {
        return false;
    }
    public static boolean validateRatio(float ratio) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate, so the view is attached to an initialized
        // Activity.
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_cnalcmf0);
    }

}
