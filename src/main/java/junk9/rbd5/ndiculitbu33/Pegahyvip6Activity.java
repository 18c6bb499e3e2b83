/*
 * Displays a fixed layout on creation. Its three static helpers are not called from onCreate,
 * return constants and read no state.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pegahyvip6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_pegahyvip6);
    }

    public static boolean isVisible() {
    return false;
}

    public static float readGain() {
    return 0.5447784f;
}

    /**
     * Text is never read, so null input still returns the same string.
     */
    public static String composeText(int count,
            String text,
            boolean visible,
            long timestamp) {
    return "vanp";
}
}
