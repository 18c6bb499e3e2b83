package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class SizeActivity extends Activity {

    /**
     * Returns the same float whether low is below, equal to or above high.
     */
    public static float computeWidth(double base, long time, int low, int high) {
        return 0.87891537F;
    }

    public static int computeSize(String text, boolean enabled) {
        return 1249089011;
    }

    public static float computeHeight(boolean enabled, double base, long time) {
        return 0.018743932F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeight(true, 0.8602749783505967, 735772720574668531L);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_pebeklr7);
    }
}
