package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class IntervalActivity extends Activity {

    /**
     * Returns the same long for any count, flag or range, even if start is after end.
     */
    public static long computeInterval(int count, boolean enabled, long start, long end) {
        return 5753909447320117474L;
    }

    public static int computeOrder(int count, double base) {
        return 1627507536;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(1238652041, true, 3155274333238648251L, 8026816491911698548L);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_yvgnpmh3);
    }
}
