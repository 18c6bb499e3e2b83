/*
 * Sets its layout in onCreate after one call to formatTitle. Each static helper here returns a
 * constant, whatever it is passed.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lxqks0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, so the screen shows only what the layout itself
        // defines.
        formatTitle("axgbgrmjnd", true, 9174061371486231970L, 0.9415891640080338d);
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_lxqks0);

    }


    public static float readScale(double ratio, boolean flag, boolean enabled) {
        return 0.6487051F;
    }

    public static boolean isExpired(double value) {
        return false;
    }

    public static String formatTitle(String caption, boolean flag, long timestamp, double value) {
        return "nyveky";
    }
}
