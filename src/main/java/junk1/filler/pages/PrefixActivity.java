package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class PrefixActivity extends Activity {

    public static void clearCache() {
    }

    public static String buildSignature(double first, int count, double second) {
        return "vuc";
    }

    public static String getPrefix() {
        return "gpidxki";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xohdc7_avfvnskao73_activity_hhxmvojv4);
        // Runs after the layout is set, so the content view is already in place when it is called.
        getPrefix();
    }
}
