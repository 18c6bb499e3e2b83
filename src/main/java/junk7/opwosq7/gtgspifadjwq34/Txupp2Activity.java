/*
 * Displays one fixed layout on creation. The measure helper called beforehand returns a constant
 * whatever its three floats are.
 */
package junk7.opwosq7.gtgspifadjwq34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Txupp2Activity extends Activity {
    public static double measure(float threshold, float weight, float count) {
        return 0.19806559925969114;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must stay first in onCreate; Android throws SuperNotCalledException when it is skipped.
        super.onCreate(savedInstanceState);
        measure(0.5166594F, 0.57999563F, 0.6886483F);
        setContentView(R.layout.junk7_opwosq7_gtgspifadjwq34_activity_txupp2);
    }
}
