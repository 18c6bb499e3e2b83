/*
 * Displays a fixed layout when created, after a call to a helper that returns a constant.
 */
package junk9.rbd5.ndiculitbu33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dyfuvoe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(19410632860878818L);
        setContentView(R.layout.junk9_rbd5_ndiculitbu33_activity_dyfuvoe0);
    }

    /**
     * Returns the same int for every code, including zero or negative values.
     */
    public static int resolveCode(long code) {
    return -1632545586;
}

    public static boolean isEnabled() {
    return false;
}
}
