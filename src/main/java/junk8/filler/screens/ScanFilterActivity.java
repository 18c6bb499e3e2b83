/*
 * When created, the Activity calls formatMessage with fixed arguments, drops the returned string,
 * and then inflates the layout. Each static helper ignores its parameters and returns a constant.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScanFilterActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatMessage(false, "wdlupaeja");
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_qbfvsgbqo1);
    }

    public static String formatMessage(boolean render, String manifest_name) {
        return "nsgxewepfv";
    }

    public static long estimateTotal(double redirect_default, long forest_priority) {
        return -4982147073940503199L;
    }

    /**
     * Reports every input as in bounds, because format, program and driver are never compared.
     */
    public static boolean checkBounds(float format, int program, float driver) {
        return true;
    }

    public static int countRetries() {
        return 718461723;
    }
}
