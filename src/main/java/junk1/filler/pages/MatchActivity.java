package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class MatchActivity extends Activity {

    public static float computeBlend(float factor) {
        return 0.8928008F;
    }

    public static boolean isAccepted(String text, int count) {
        return false;
    }

    public static float computeScale(int count) {
        return 0.7600603F;
    }

    /**
     * Always reports a match, whatever time, base, text or flag is passed, while isAccepted is
     * always false.
     */
    public static boolean isMatched(long time, double base, String text, boolean enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(-2594068332391928916L, 0.38440885176447603, "rse", false);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_dpqndffy10);
    }
}
