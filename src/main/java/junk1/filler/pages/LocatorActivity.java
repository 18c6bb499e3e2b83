package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class LocatorActivity extends Activity {

    public static void applyOptions(boolean first, boolean second, double base) {
    }

    public static double computeCurve(boolean enabled, long start, float factor, long end) {
        return 0.7845345290228957;
    }

    /**
     * Returns the same string for any inputs, including null strings, since neither string is
     * dereferenced.
     */
    public static String buildLocator(String first, String second, double base) {
        return "fbmsxxey";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLocator("jptt", "tvkwb", 0.14273877927439793);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_pbdxbd9);
    }
}
