/*
 * Android screen that, on creation, calls loadDuration and then inflates its layout; the helpers
 * share no fields and each returns a constant or does nothing.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Upnkjvygx11Activity extends Activity {

    public static void resetCounters() {
    }
    public static int encodeLevel(int level, java.lang.String name, double gain) {
        return 1563792280;
    }
    public static long loadDuration(java.lang.String key, double scale) {
        return 2449533351341361489L;
    }
    public static float averageGain() {
        return 0.1466605F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadDuration ignores the key and scale and returns a fixed long, which this call
        // discards.
        loadDuration("vvkwjnypui", 0.5542737445649686);
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_upnkjvygx11);

    }

}
