/*
 * Displays a fixed layout on creation after calling mixRatio. Its three static helpers return
 * constants or do nothing, and none keeps state.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vhyjk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio(0.6662558442995937, 0.768523413848658);
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_vhyjk11);
    }

    /**
     * Start and end are not checked against text, so null text or reversed bounds still return the
     * same string.
     */
    public static String makeLabel(int start,
            int end,
            boolean upperCase,
            String text) {
    return "mysxhvcoux";
}

    public static void notifyUpdate(int id,
            int state) {
}

    public static float mixRatio(double first,
            double second) {
    return 0.31007403f;
}
}
