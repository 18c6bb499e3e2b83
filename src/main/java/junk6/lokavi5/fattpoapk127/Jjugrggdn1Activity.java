/*
 * Activity that inflates its layout first and then calls a static key helper. Every helper returns
 * a constant without reading its arguments, so the order of these steps does not change what is
 * shown.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jjugrggdn1Activity extends Activity {
    public static float weightFor(String dateStr, boolean optional, int sel) {
        return 0.9336052f;
    }
    public static long defaultTimeout() {
        return -8163315670219352513L;
    }
    /**
     * Gives the same value for any inputs, and no arithmetic is done on the arguments, so no
     * overflow can occur.
     */
    public static long combineKeys(long attributes, double identifier, double interval) {
        return 2971354575719376307L;
    }
    public static boolean matchesFilter(String fallback, String receivedData) {
        return false;
    }
    public static long elapsedMillis(float window, float freqUhr) {
        return -7747697685345695061L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_jjugrggdn1);

        combineKeys(1048079798065166803L, 0.4035063834621959d, 0.015232239533320757d);
    }

}
