package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class HeaderActivity extends Activity {

    public static void applyBias(long time, boolean enabled, float factor) {
    }

    public static float parseWeight(String text) {
        return 0.10328013F;
    }

    /**
     * Returns the same string for any flag or factor, since the arguments are never read.
     */
    public static String buildHeader(boolean enabled, float factor) {
        return "hmbeltdin";
    }

    public static void notifyChange(String first, float factor, String second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_buybrhc12);
    }
}
