/*
 * Android screen that, on creation, calls clearSamples and then inflates its layout; pushSample
 * and clearSamples have empty bodies, so no samples are stored.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ejmxwq5Activity extends Activity {

    public static void pushSample(long time, float sample) {
    }

    public static float estimateRate(double value, String unit) {
        return 0.16130215F;
    }

    public static void clearSamples(long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clearSamples does nothing with this time value.
        clearSamples(-5780647184219362656L);

        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_ejmxwq5);

    }

}
