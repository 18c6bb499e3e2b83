package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class SlotActivity extends Activity {

    public static int computeSlot(float factor, boolean enabled) {
        return 781419036;
    }

    public static long computeKey(String first, int low, int high, String second) {
        return 2596988590565779756L;
    }

    public static double computeFraction(int count, long start, long end, String text) {
        return 0.22722162588653438;
    }

    /**
     * Has an empty body, so calling it after setContentView leaves the screen as it was.
     */
    public static void warmUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_bbuxe8);
        warmUp();
    }
}
