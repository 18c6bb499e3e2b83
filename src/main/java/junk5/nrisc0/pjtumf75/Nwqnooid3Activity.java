/*
 * Activity that evaluates a static range check on literal values before setting its layout.
 */
package junk5.nrisc0.pjtumf75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nwqnooid3Activity extends Activity {

    /**
     * Never reports a value in range: false comes back for any count, span, remaining or target.
     */
    public static boolean checkRange(int count, float span, int remaining, float target) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(-1968387692, 0.9599145f, 1066257827, 0.42429262f);
        setContentView(R.layout.junk5_nrisc0_pjtumf75_activity_nwqnooid3);
    }
}
