package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class IndexActivity extends Activity {

    /**
     * Returns the same negative int for any inputs, including a null text, which is never read.
     */
    public static int computeIndex(boolean enabled, int count, long time, String text) {
        return -968126098;
    }

    public static long computeDelay(int count, float factor) {
        return 7610315203414263547L;
    }

    public static long computeLimit(double base, float factor) {
        return 4703528007805036832L;
    }

    public static float computeAlpha(long time) {
        return 0.98553824F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(false, 31200610, 1114094467964147087L, "yjjd");
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_qjwng3);
    }
}
