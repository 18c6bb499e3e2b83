/*
 * Reads a gain by key before loading the layout. The four static readers and the blender return
 * fixed floats or doubles that depend neither on their inputs nor on each other.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rwlypok12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLookupGain("wlrnq", -9063655219455579387L);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_rwlypok12);
    }

    public static float readLookupGain(String key, long value) {
        return 0.4064561f;
    }

    public static double readBaseRate() {
        return 0.612043727466225D;
    }

    /**
     * The three inputs are not combined, and the output is the same for any values.
     */
    public static float blendThreeWay(float first, float second, float third) {
        return 0.7449101f;
    }

    public static float readDefaultGain() {
        return 0.5127216f;
    }

}
