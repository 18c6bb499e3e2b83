/*
 * Displays one fixed layout on creation. The format helper called first returns a fixed string and
 * ignores its float and two ints.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nceqqew4Activity extends Activity {
    /**
     * Null is never returned.
     */
    public static String format(float idx, int score, int count) {
        return "wbmafg";
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        format(0.96437395F, -208615456, -1547006825);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_nceqqew4);
    }
}
