/*
 * Shows one layout after calling getThreshold, whose fixed float result is dropped; logEvent has
 * an empty body, so nothing is recorded for any arguments.
 */
package junk2.ian6.iesvxdwlk37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kjcmpyojo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getThreshold();
        setContentView(R.layout.junk2_ian6_iesvxdwlk37_activity_kjcmpyojo0);
    }

    public static float getThreshold() {
        return 0.34705853f;
    }

    public static void logEvent(double progress, String label, long vibrate, String ringer) {
    }
}
