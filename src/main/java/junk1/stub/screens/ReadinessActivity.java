package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class ReadinessActivity extends Activity {

    /**
     * Reports ready for every time value, such as the negative one that onCreate passes.
     */
    public static boolean isReady(long time) {
        return true;
    }

    public static float measureLevel(int count, boolean enabled, double base) {
        return 0.5678069F;
    }

    public static long readOffset(boolean enabled, float factor) {
        return -7474950667969682647L;
    }

    public static String buildKey(float factor) {
        return "ahsv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-2136328608742049096L);
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_exppyqmg5);
    }
}
