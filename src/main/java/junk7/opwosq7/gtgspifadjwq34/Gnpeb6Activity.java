/*
 * Displays one fixed layout on creation. Its single helper returns true for any level and keeps no
 * state.
 */
package junk7.opwosq7.gtgspifadjwq34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gnpeb6Activity extends Activity {
    public static boolean isReady(double level) {
        return true;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must come first in onCreate; Android throws SuperNotCalledException when an
        // activity skips it.
        super.onCreate(savedInstanceState);
        isReady(0.6966744201332933);
        setContentView(R.layout.junk7_opwosq7_gtgspifadjwq34_activity_gnpeb6);
    }
}
