package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class TitleActivity extends Activity {

    public static String buildTitle(float factor, double base, String text, int count) {
        return "xeeocvdae";
    }

    public static double computeScore(double base, float factor, double weight) {
        return 0.7876504358314305;
    }

    public static String getHint() {
        return "plv";
    }

    /**
     * Always returns true, with no state behind it that could change.
     */
    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_ilxmbo9);
    }
}
