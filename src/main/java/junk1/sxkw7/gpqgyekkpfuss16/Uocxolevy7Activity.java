/*
 * Activity that calls computeDeadline before setting its layout; computeDeadline returns a fixed
 * negative long, and isWithinLimit returns true for every index and value.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uocxolevy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDeadline(0.9341033F, true, true, -559588265);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_uocxolevy7.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_uocxolevy7);
    }

    public static boolean isWithinLimit(int idx, double value) {
        return true;
    }

    /**
     * Empty body, as with pushUpdate and storeValue below: nothing passed in is kept, so no later
     * call can read it back.
     */
    public static void storeLabel(String label) {
    }

    public static long computeDeadline(float s, boolean enabled, boolean debug, int slots) {
        return -3007168716572018692L;
    }

    public static void pushUpdate(double w, long ts, float noise) {
    }

    public static void storeValue(int idx, int inc, long key) {
    }
}
