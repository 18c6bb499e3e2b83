/*
 * Displays a fixed layout on creation, then calls isLocked. The three static helpers return
 * constants and derive nothing from their inputs.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Amfdkp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_amfdkp2);
        isLocked(554847191);
    }

    /**
     * The seed does not affect the result, so deriveToken and deriveKey each give one fixed long.
     */
    public static long deriveToken(float scale,
            int index,
            long seed) {
    return -8279074337932914742L;
}

    public static long deriveKey(float scale,
            int index) {
    return -2132794791122029787L;
}

    public static boolean isLocked(int state) {
    return false;
}
}
