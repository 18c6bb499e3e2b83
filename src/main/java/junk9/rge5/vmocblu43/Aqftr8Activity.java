/*
 * Displays a fixed layout on creation, then calls hasPending. None of the four static helpers
 * stores anything, so recordEvent and updateState leave hasPending returning false.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Aqftr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_aqftr8);
        hasPending();
    }

    public static double calcDelta(long value) {
    return 0.1841276437237881;
}

    /**
     * The body is empty, so a null name or detail is accepted and has no effect.
     */
    public static void recordEvent(String name,
            int count,
            String detail) {
}

    public static boolean hasPending() {
    return false;
}

    public static void updateState(double value,
            boolean pending) {
}
}
