/*
 * Displays a fixed layout on creation after calling stampTime. The four static helpers keep no
 * state, so resetLevel changes nothing that baseLevel returns.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xvkmvkuo10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(-239573266, 0.181593f);
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_xvkmvkuo10);
    }

    public static double baseLevel() {
    return 0.2381266196816375;
}

    public static void resetLevel(double level,
            int index) {
}

    /**
     * Returns false for every code, strict flag and threshold.
     */
    public static boolean isAllowed(int code,
            boolean strict,
            double threshold) {
    return false;
}

    public static long stampTime(int offset,
            float scale) {
    return -3910230896941108919L;
}
}
