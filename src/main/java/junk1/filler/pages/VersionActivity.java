package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class VersionActivity extends Activity {

    public static void applyFlags(boolean first, float factor, boolean second) {
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int getVersion() {
        return -594096636;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_diutqskib5);
        getVersion();
    }
}
