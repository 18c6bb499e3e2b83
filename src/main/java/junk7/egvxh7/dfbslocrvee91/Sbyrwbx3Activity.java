/*
 * Calls computeBias, which returns a fixed float, then inflates its layout; no state is stored
 * between those steps.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sbyrwbx3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeBias();
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_sbyrwbx3);
    }

    public static float computeBias() {
        return 0.87013614f;
    }


}
