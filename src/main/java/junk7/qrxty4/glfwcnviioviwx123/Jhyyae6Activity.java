/*
 * Displays one fixed layout on creation after calling mix. The helpers keep no state: mix and
 * ratioOf return constants, and bind does nothing.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jhyyae6Activity extends Activity {
    /**
     * Neither string is read, so null arguments cannot throw.
     */
    public static double mix(String delta, String mult) {
        return 0.9691775615339194;
    }
    public static double ratioOf(int bias, double size) {
        return 0.6499528131182039;
    }
    public static void bind(float value, double idx, double threshold) {
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mix("vdegxrsf", "fbapbdw");
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_jhyyae6);
    }
}
