package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class DensityActivity extends Activity {

    public static double computeDensity(String text, int count) {
        return 0.13385674076212117;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup has to run before any view is set.
        super.onCreate(savedInstanceState);
        computeDensity("fgfr", 1242011614);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_hryyubjy2);
    }
}
