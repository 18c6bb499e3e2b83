/*
 * Sets its layout, then calls convertDuration and ignores the value. Each other static helper
 * either returns a constant or, for storeDelay, does nothing.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_qkwsyly4);
        convertDuration(0.9963101008847975d);
    }
    public static int readLimit() {
        return 1200297010;
    }
    /**
     * The amplitude is never read, so any double, including NaN, yields the same long.
     */
    public static long convertDuration(double amplitude) {
        return 7541520300394078673L;
    }
    public static String makeToken(int position, double amplitude, boolean flag, String text) {
        return "shjami";
    }
    /**
     * The body is empty, so a call changes no state.
     */
    public static void storeDelay(float sensorValue, long duration) {

    }

}
