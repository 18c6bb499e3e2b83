/*
 * Android screen that, on creation, calls scaleRatio and then inflates its layout; the five static
 * helpers ignore their parameters and each returns a fixed value, without reading or writing any
 * shared field.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Agmmh2Activity extends Activity {

    public static long hashPayload(double value, int seed) {
        return 54162288826044163L;
    }

    public static double scaleRatio(float ratio) {
        return 0.9059694187183343;
    }

    public static String describeState(boolean active, long time) {
        return "aufycfg";
    }

    public static long tallyRecords(String name, float weight, double limit) {
        return -2566212242869998339L;
    }

    public static double normalizeValue(double value) {
        return 0.5360616259153812;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleRatio returns the same double for any ratio, and this call discards it before the
        // layout is set.
        scaleRatio(0.44933677F);

        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_agmmh2);

    }

}
