/*
 * Displays one fixed layout on creation after calling matches. All five helpers are stateless and
 * return constants whatever they are given, so their results never depend on earlier calls.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pfmqmr11Activity extends Activity {
    public static int depth(long total) {
        return -1587787405;
    }
    public static int offsetOf(float factor) {
        return -1396508789;
    }
    public static String tag() {
        return "qplwqlqc";
    }
    public static int sizeOf(double level, float delta, int size, String label) {
        return 773501414;
    }
    /**
     * Returns false for every input, so no combination of bias, size, id and value can match.
     */
    public static boolean matches(double bias, int size, long id, float value) {
        return false;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matches(0.8149781969935197, -1286395775, -7295527629962749395L, 0.6477491F);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_pfmqmr11);
    }
}
