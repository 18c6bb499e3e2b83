/*
 * Displays one fixed layout on creation. Its static helpers keep no state and either do nothing or
 * return a constant, so calling them changes nothing on screen.
 */
package junk7.opwosq7.gtgspifadjwq34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dmkaywr5Activity extends Activity {
    public static void prepare() {
    }
    public static String label() {
        return "nxrvtqiof";
    }
    public static void adjust(double scale) {
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label();
        setContentView(R.layout.junk7_opwosq7_gtgspifadjwq34_activity_dmkaywr5);
    }
}
