/*
 * Calls computeOffsetValue with literal long and float values, then inflates its layout; the
 * static helpers return constants or, for reset, do nothing.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sfogrkf5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeOffsetValue(791027948073311883L, 0.61749107f, 5845492961635834789L);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_sfogrkf5);
    }

    public static void reset() {
    }

    public static int computeRank(int level) {
        return 1726555085;
    }

    public static double computeDensity(String tag, long count) {
        return 0.3849674578155212;
    }

    public static long computeOffsetValue(long base, float scale, long shift) {
        // No arithmetic joins base, scale and shift, so large longs cannot overflow here; the
        // result is fixed.
        return 6427674509848832949L;
    }

    public static boolean isAllowed(boolean flag, float ratio) {
        return true;
    }


}
