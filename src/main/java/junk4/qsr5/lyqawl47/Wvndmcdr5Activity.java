/*
 * Calls mergeStep and then sets its layout. mergeStep and clearMerge have empty bodies, and
 * mergeCount returns a fixed int for any arguments.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wvndmcdr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mergeStep does nothing with its value, so this call has no effect on the screen.
        mergeStep(0.3827311864444457d);
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_wvndmcdr5);

    }


    public static void mergeStep(double value) {
    }

    public static int mergeCount(boolean flag, float i, float i2) {
        return 1363972799;
    }

    public static void clearMerge() {
    }
}
