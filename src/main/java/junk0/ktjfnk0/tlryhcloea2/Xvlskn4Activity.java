/*
 * Android screen that, on creation, calls deriveKey and then inflates its layout; deriveKey,
 * pickIndex and blendWeights each return a constant regardless of their inputs.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xvlskn4Activity extends Activity {

    public static long deriveKey(float factor, long seed, double salt, java.lang.String label) {
        return 701808890470856060L;
    }
    public static long pickIndex(float weight, boolean random) {
        return -5432134649009016913L;
    }
    public static float blendWeights(double first, double second, float ratio) {
        return 0.32731652F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deriveKey does not read the factor, seed, salt or label, and the long it returns is
        // dropped here.
        deriveKey(0.022143066F, -5966052163387430839L, 0.4744164147714882, "xula");
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_xvlskn4);

    }

}
