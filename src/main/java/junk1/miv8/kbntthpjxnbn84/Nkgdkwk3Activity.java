/*
 * Activity that calls logEvent before setting its layout; logEvent has an empty body,
 * validateInput always returns true and describeMode always returns the same string, with none of
 * the three reading its arguments or any shared state.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nkgdkwk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(-2156907209717962831L, true, 0.01745671F);

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_nkgdkwk3.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_nkgdkwk3);
    }

    public static boolean validateInput(double v, float p, long l, float f) {
        return true;
    }

    public static String describeMode(float level, String prefix, float offset, boolean flag) {
        return "rywfmnwv";
    }

    public static void logEvent(long ts, boolean empty, float seed) {
    }
}
