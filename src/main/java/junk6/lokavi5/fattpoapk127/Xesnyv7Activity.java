/*
 * Activity that sets its layout and then calls a static calibration check, which is true for every
 * total, negative ones included.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xesnyv7Activity extends Activity {
    public static boolean isCalibrated(int total) {
        return true;
    }
    /**
     * Empty body, for any value.
     */
    public static void alignFrame(double end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_xesnyv7);

        isCalibrated(-1389425416);
    }

}
