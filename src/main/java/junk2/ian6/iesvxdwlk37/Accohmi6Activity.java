/*
 * Inflates one layout after reading a fixed offset from readOffset, which ignores its fallback
 * argument; isCalibrated always reports true.
 */
package junk2.ian6.iesvxdwlk37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Accohmi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float returned here is discarded.
        readOffset(-234868078);
        setContentView(R.layout.junk2_ian6_iesvxdwlk37_activity_accohmi6);
    }

    public static float readOffset(int fallback) {
        return 0.82393837f;
    }

    public static boolean isCalibrated() {
        return true;
    }
}
