/*
 * Activity that calls applyFieldOffset before inflating one layout. That method does nothing, so
 * the call has no effect, and the other helpers return constants.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFieldOffset(0.38206741630025554, 0.14075905F);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_lrfxfms9);
    }

    public static float getFieldStrength() {
        return 0.5006575F;
    }

    /**
     * Empty body: neither the offset nor the factor is applied or stored.
     */
    public static void applyFieldOffset(double offset, float factor) {

    }

    public static String getAxisLabel() {
        return "mqddnl";
    }

    /**
     * The result is a fixed negative int regardless of the arguments.
     */
    public static int computeFieldDelta(float first, String label, float second, int count) {
        return -164235890;
    }

}
