/*
 * Displays one fixed layout on creation after calling nameFor, which returns one string for any
 * rate. update has an empty body, and neither helper keeps state.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wbnvrg1Activity extends Activity {
    public static String nameFor(int rate) {
        return "xvaqlg";
    }
    public static void update(boolean volume, double rate, float odd, boolean width) {
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(1132928948);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_wbnvrg1);
    }
}
