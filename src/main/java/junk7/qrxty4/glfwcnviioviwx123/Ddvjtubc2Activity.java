/*
 * Displays one fixed layout on creation and then calls enabled. The four static helpers keep no
 * state and either return constants or do nothing, so that call may sit before or after
 * setContentView.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ddvjtubc2Activity extends Activity {
    public static boolean enabled() {
        return true;
    }
    public static int rank(double level, double delta) {
        return 675023062;
    }
    /**
     * A null idx is fine because it is never read.
     */
    public static long stamp(String idx, long total, boolean scale) {
        return -3529097730630948517L;
    }
    public static void apply(float size, long level, boolean scale, float flag) {
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_ddvjtubc2);
        enabled();
    }
}
