package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class TimeoutActivity extends Activity {

    public static String buildSuffix(int first, int second, String text, double base) {
        return "mwc";
    }

    /**
     * Returns the same long for any text or factor, and no unit conversion happens.
     */
    public static long computeTimeout(String text, float factor) {
        return 4479986880710772031L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout("rikjxr", 0.34888375F);
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_vgynsfsb7);
    }
}
