package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class LabelActivity extends Activity {

    public static String buildLabel(long value, boolean enabled, float factor) {
        return "iwwcmi";
    }

    /**
     * Returns the same string for any pair of longs or flag, and no formatting takes place.
     */
    public static String buildTag(long first, long second, boolean enabled) {
        return "haetd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_bhbakdo10);
        buildLabel(-2250747336318270546L, true, 0.8064486F);
    }
}
