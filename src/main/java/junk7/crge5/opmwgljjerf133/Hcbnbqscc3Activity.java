/*
 * Inflates a single layout on creation after calling computeIndex with literal arguments; every
 * static helper returns a fixed number or boolean, or does nothing, without reading its
 * parameters.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hcbnbqscc3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeIndex("aiwmtw", -1100073688, "hqgnakr", 0.47932965f);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_hcbnbqscc3);
    }

    public static int computeStatus(boolean enabled) {
        return -222376027;
    }

    public static int computeIndex(String name, int base, String prefix, float weight) {
        // A null name or prefix is accepted because neither string is dereferenced.
        return -1797157927;
    }

    public static void applyAdjustment(long offset, float gain, int steps) {
    }

    public static double computeRatio(double value, int shift) {
        return 0.97427410385562;
    }

    public static boolean isValid(int code, double limit, float margin) {
        return true;
    }


}
