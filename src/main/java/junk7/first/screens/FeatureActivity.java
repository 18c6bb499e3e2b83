/*
 * Activity that shows a single layout; its static helpers hold no state, with activateFeature
 * always returning true and dismissBanner doing nothing.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FeatureActivity extends Activity {

    public static boolean activateFeature(boolean showFileName, String keyword) {
        return true;
    }

    public static void dismissBanner(int mime) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gbyl9_mfvki15_activity_raxtexw7);
        // The true result is not checked, so the screen behaves the same whichever arguments are
        // passed.
        activateFeature(true, "cydbfhloay");
    }

}
