/*
 * Activity that calls a static check during creation and then inflates its layout. The helpers
 * return fixed values or do nothing, whatever their inputs.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Btgfnnjw0Activity extends Activity {
    /**
     * Always false, for any strings including null, since no argument is read.
     */
    public static boolean checkAccess(String dateStr, boolean output, String paddingBuffer) {
        return false;
    }
    public static void applyPreference(long retryTime, String user) {
    }
    public static float readThreshold() {
        return 0.7879756f;
    }
    public static boolean validateEntry(double bitRate, String key, String data, boolean token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        checkAccess("xfjygy", false, "vmsolxdu");

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_btgfnnjw0);
    }

}
