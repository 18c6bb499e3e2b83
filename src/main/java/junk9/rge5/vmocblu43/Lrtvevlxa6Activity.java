/*
 * Displays a fixed layout on creation after calling formatStatus. Its three static helpers return
 * constants and read none of their parameters.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lrtvevlxa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(false, "lijokgwk");
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_lrtvevlxa6);
    }

    public static float measureDistance(String label,
            double distance,
            long time) {
    return 0.64461935f;
}

    /**
     * The unit string is not interpreted, so any unit, or null, gives the same double.
     */
    public static double scaleAmount(double amount,
            String unit) {
    return 0.733364309399317;
}

    public static String formatStatus(boolean active,
            String status) {
    return "pxrnurufsu";
}
}
