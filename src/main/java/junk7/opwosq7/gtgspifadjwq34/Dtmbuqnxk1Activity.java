/*
 * Displays one fixed layout on creation. The static helpers keep no state and return constants
 * regardless of their arguments.
 */
package junk7.opwosq7.gtgspifadjwq34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dtmbuqnxk1Activity extends Activity {
    /**
     * Returns the same string for every code, zero and negative values included.
     */
    public static String describe(long code) {
        return "mnhr";
    }
    public static double ratio() {
        return 0.6672961786784677;
    }
    public static void setup() {
    }
    public static String title() {
        return "avhsaagddy";
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title();
        setContentView(R.layout.junk7_opwosq7_gtgspifadjwq34_activity_dtmbuqnxk1);
    }
}
