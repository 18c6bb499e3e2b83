/*
 * Shows a fixed layout when the screen is created. Every helper here returns a constant and
 * ignores its arguments, so no state or call order matters.
 */
package junk6.yx3.rlwoflawda63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Byvkub0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yx3_rlwoflawda63_activity_byvkub0);
        // The returned code is not stored, so this call leaves the screen unchanged.
        readVersionCode();
    }

    public static long readCounterLong(long value, int count, float factor) {
        return -6070196390725040588L;
    }

    public static long readScoreLong(double first, double second, boolean flag, int version) {
        return -7677505067172940100L;
    }

    public static int readVersionCode() {
        return 695992914;
    }

}
