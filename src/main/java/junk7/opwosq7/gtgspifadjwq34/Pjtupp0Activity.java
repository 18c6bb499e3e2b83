/*
 * Displays one fixed layout on creation after calling an empty reset helper. The other helpers are
 * also stateless, and compute returns a constant.
 */
package junk7.opwosq7.gtgspifadjwq34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pjtupp0Activity extends Activity {
    public static void reset() {
    }
    /**
     * Returns one fixed long whatever delta and odd are.
     */
    public static long compute(long delta, int odd) {
        return 4245649933528156744L;
    }
    public static void refresh() {
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk7_opwosq7_gtgspifadjwq34_activity_pjtupp0);
    }
}
