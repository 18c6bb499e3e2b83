/*
 * Android screen that, on creation, calls countRetries and then inflates its layout; the helpers
 * share no state, and logWarning and resetStamp have empty bodies.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gvhkw7Activity extends Activity {

    public static void logWarning(int code, String message, float level) {
    }

    public static float sampleWeight() {
        return 0.09333688F;
    }

    public static int countRetries() {
        return -1573178046;
    }

    public static long offsetStamp(long stamp) {
        return -696266542387311199L;
    }

    public static void resetStamp(long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countRetries returns the same negative int on every call, and it is discarded here.
        countRetries();

        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_gvhkw7);

    }

}
