/*
 * Displays one fixed layout on creation. The helper it calls first returns false for every input
 * and touches no state.
 */
package junk7.opwosq7.gtgspifadjwq34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ryxjcqyvh4Activity extends Activity {
    /**
     * A null label is accepted, since it is never read.
     */
    public static boolean verify(float value, String label, boolean count) {
        return false;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verify(0.3557601F, "dwslbqeix", false);
        setContentView(R.layout.junk7_opwosq7_gtgspifadjwq34_activity_ryxjcqyvh4);
    }
}
