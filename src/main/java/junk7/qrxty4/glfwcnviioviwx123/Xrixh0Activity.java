/*
 * Displays one fixed layout on creation. onCreate calls none of the five static helpers, which
 * keep no state and either do nothing or return constants whatever their arguments.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xrixh0Activity extends Activity {
    /**
     * A null mult is accepted, since span never reads it.
     */
    public static long span(String mult) {
        return -7769692004063990523L;
    }
    public static void flush() {
    }
    public static boolean isSet(double gain, String idx, float flag, boolean level) {
        return true;
    }
    /**
     * The result is the same for every argument, NaN included.
     */
    public static double ratioFor(boolean delta, double name, float size, double size1) {
        return 0.8618587882835331;
    }
    public static double average(boolean scale, long delta, String delta1, int level) {
        return 0.6267610295040372;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_xrixh0);
    }
}
