/*
 * Calls readGain with four fixed arguments before inflating its layout. The other static helper,
 * resetLayout, has an empty body and changes no view.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xlcchwifs7Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain(0.6324505542078445, "cyvivdcn", 0.71297365f, false);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_xlcchwifs7);
    }

    public static void resetLayout(final float factor, final boolean align) {
    }

    /**
     * Returns 0.4389506f whatever quantity, path, max and marker are, so a null path is accepted.
     */
    public static float readGain(final double quantity, final String path, final float max, final boolean marker) {
        float gain = 0.4389506f;

        return gain;
    }
}
