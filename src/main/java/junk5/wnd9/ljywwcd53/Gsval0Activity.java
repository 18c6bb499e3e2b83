/*
 * Displays one screen from its layout resource after calling shiftStamp. The three static helpers
 * keep no state, and each returns a constant.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gsval0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shiftStamp(-474728455175083544L, -1635265102);
        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_gsval0);
    }

    /**
     * The strings x and s may be null since they are not dereferenced, and the float returned
     * never changes.
     */
    public static float mixValues(String x, float y, String s, float q) {
        return 0.94246465F;
    }
    /**
     * No blending is done, and factor and weight do not affect the result.
     */
    public static float blendValues(String base, String suffix, double factor, float weight) {
        return 0.06466049F;
    }

    /**
     * No bit shift is applied to value, and the result is fixed.
     */
    public static long shiftStamp(long value, int bred) {
        return -520771272775939845L;
    }
}
