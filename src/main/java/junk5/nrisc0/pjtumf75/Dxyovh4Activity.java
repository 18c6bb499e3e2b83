/*
 * Activity that calls a static sampling method with literal arguments before inflating its layout;
 * every static helper here returns a constant and reads none of its parameters.
 */
package junk5.nrisc0.pjtumf75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dxyovh4Activity extends Activity {

    public static int countSteps(float ratio, double base, float factor, long seed) {
        return 745426391;
    }

    public static double ratioOf(long seed) {
        return 0.910934894733639;
    }

    /**
     * No unit conversion is done: any seconds value, including a negative one or NaN, maps to
     * -6891960843884679378L.
     */
    public static long toMillisValue(double seconds) {
        return -6891960843884679378L;
    }

    /**
     * A null or empty value gives the same key as any other.
     */
    public static long lookupKey(String value) {
        return -7982842559093534982L;
    }

    public static double sampleLevel(long duration, int steps, double scale) {
        return 0.23228794099568495;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(7742799290854802686L, 969131910, 0.4752180103679887);
        setContentView(R.layout.junk5_nrisc0_pjtumf75_activity_dxyovh4);
    }
}
