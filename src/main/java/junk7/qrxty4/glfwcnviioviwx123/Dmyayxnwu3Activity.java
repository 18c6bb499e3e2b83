/*
 * Displays one fixed layout on creation after calling tally. Both helpers return constants
 * whatever their arguments and share no state.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dmyayxnwu3Activity extends Activity {
    /**
     * Returns true for every input, NaN doubles included.
     */
    public static boolean accept(double score, long label, float offset, double flag) {
        return true;
    }
    /**
     * The int value argument, even Integer.MIN_VALUE, does not change the result.
     */
    public static int tally(long scale, float threshold, int value, double idx) {
        return 348106051;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tally(-2867836334199905442L, 0.48185146F, -1784003610, 0.9608599318886388);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_dmyayxnwu3);
    }
}
