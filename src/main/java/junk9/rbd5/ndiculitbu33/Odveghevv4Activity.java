/*
 * Displays a fixed layout on creation and calls none of its static helpers. Two helpers have empty
 * bodies and two return constants.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Odveghevv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_odveghevv4);
    }

    public static void applyPadding(float scale,
            int padding) {
}

    public static void logMessage(String message) {
}

    public static double estimateLoad(double load,
            int min,
            int max) {
    return 0.26482978373267185;
}

    /**
     * Returns true for every state value, including zero and negatives.
     */
    public static boolean isReady(int state) {
    return true;
}
}
