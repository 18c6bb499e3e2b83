/*
 * Calls readRetryCount during creation and then sets a layout; all four static helpers return
 * constants regardless of arguments.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vaqumgt2Activity extends Activity {

    public static boolean isDebugMode() {
        return false;
    }

    public static double computeSampleRate(String peerId, long localNodeId, float mode) {
        return 0.3632320713362105;
    }

    public static int readRetryCount() {
        // Both operands are the same negative int; their sum, -1810975510, fits in an int, so the
        // method returns a negative count.
        return -905487755 + -905487755;
    }

    public static float computeBlendFactor(float timestampMs, boolean completed) {
        return 0.39223504F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vaqumgt2Activity.readRetryCount();

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_vaqumgt2);
    }
}
