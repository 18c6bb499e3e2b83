/*
 * Displays a fixed layout on creation. The five static helpers each ignore their arguments and
 * return a constant, and none keeps state, so the order they are called in does not matter.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ejkgaa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(551617307, -1824738955, 0.5904396034775274);
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_ejkgaa3);
    }

    public static long sumOffset(long base,
            float scale,
            int count) {
    return -8369071552931668156L;
}

    public static int mixValues(int first,
            int second,
            double weight) {
    return -676350070;
}

    public static int hashDelay(double delay) {
    return -289085054;
}

    /**
     * Never reads label, so a null label causes no exception; start, end and timestamp are not
     * checked either.
     */
    public static String formatLabel(String label,
            int start,
            long timestamp,
            int end) {
    return "lkyihfime";
}

    public static double readRatio(int index) {
    return 0.044627882214881454;
}
}
