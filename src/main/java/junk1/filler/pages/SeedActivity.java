package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class SeedActivity extends Activity {

    public static float computeMix(boolean first, float factor, long time, boolean second) {
        return 0.1125505F;
    }

    /**
     * Returns the same long whatever the bounds are, even when low exceeds high, as in the call
     * from onCreate where low is 1971366867 and high is -726993136.
     */
    public static long computeSeed(String first, int low, String second, int high) {
        return -9114718978205336699L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("wvt", 1971366867, "ojfccy", -726993136);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_nougxpi11);
    }
}
