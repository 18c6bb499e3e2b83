/*
 * Displays one fixed layout on creation after calling a helper that returns a constant. No member
 * reads or writes shared state.
 */
package junk7.opwosq7.gtgspifadjwq34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ffrkkxb3Activity extends Activity {
    public static long count() {
        return -5096581352177933251L;
    }
    public static boolean isEnabled() {
        return false;
    }
    /**
     * The result never depends on the three float arguments, so NaN or infinite inputs change
     * nothing.
     */
    public static String summarize(float weight, float a, float factor) {
        return "ybsar";
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count();
        setContentView(R.layout.junk7_opwosq7_gtgspifadjwq34_activity_ffrkkxb3);
    }
}
