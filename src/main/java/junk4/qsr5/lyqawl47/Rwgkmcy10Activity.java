/*
 * Sets its layout first and only then calls filterName. Each static helper here returns a fixed
 * value and reads no argument, so the order of those two steps does not matter.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rwgkmcy10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_rwgkmcy10);
        // The string from filterName is not kept and the layout is already set, so this call
        // alters nothing visible.
        filterName(1623965387580941497l, 0.36318153f, 973971542, -4358156463387837540l);

    }


    public static String filterName(long timestamp, float value, int i, long x) {
        return "atg";
    }

    public static long filterStrength(float value, double ratio, boolean flag, int i) {
        return -3393541097930830352L;
    }

    public static boolean isInverted() {
        return false;
    }

    public static String defaultFilter() {
        return "lhjfnwxji";
    }
}
