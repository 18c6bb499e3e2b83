/*
 * onCreate invokes resetState, which has an empty body, before inflating the layout, so no state
 * is cleared. isValid returns false for every double.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resetState();
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_ectuiy10);
    }

    public static void resetState() {
    }

    public static boolean isValid(double secrets) {
        return false;
    }
}
