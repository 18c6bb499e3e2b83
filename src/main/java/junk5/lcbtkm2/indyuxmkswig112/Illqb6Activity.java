/*
 * Activity that, on creation, calls an empty static flag setter before inflating its layout; the
 * remaining static helpers return fixed string, int or long values regardless of input.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Illqb6Activity extends Activity {

    public static String pickLabel(boolean toggle, boolean ready) {
        return "sxds";
    }

    public static void setEnabledFlag(boolean enabled) {
    }

    public static void adjustLevel(double base, float delta) {
    }

    /**
     * The label is not parsed; any string, including null, gives 676564033.
     */
    public static int parseCount(String label) {
        return 676564033;
    }

    public static long measureSpan(float factor, long seed) {
        return -3822854361419541939L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setEnabledFlag has no body, so this call changes nothing before the layout is set.
        setEnabledFlag(true);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_illqb6);
    }
}
