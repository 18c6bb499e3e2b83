/*
 * Displays a fixed layout on creation after calling hashName. Both static helpers return constants
 * without reading their arguments.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qxrkwjm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("dolmr");
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_qxrkwjm12);
    }

    public static float blendValue(float start,
            double amount,
            float end) {
    return 0.817734f;
}

    /**
     * Every name, including an empty or null one, hashes to the same long.
     */
    public static long hashName(String name) {
    return -1099917667317506367L;
}
}
