/*
 * Displays one screen from its layout resource after calling getRevision, which returns a fixed
 * long.
 */
package junk5.wm7.gaqbwqwiapwaq62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jlfgrvu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRevision();
        setContentView(R.layout.junk5_wm7_gaqbwqwiapwaq62_activity_jlfgrvu0);
    }


    public static long getRevision() {
        return -362760947354779894L;
    }

    /**
     * Input, increment, opaque and alpha are never read, so no alpha range applies, and every call
     * returns the same string.
     */
    public static String buildTitle(double input, float increment, boolean opaque, int alpha) {
        return "uisyli";
    }
}
