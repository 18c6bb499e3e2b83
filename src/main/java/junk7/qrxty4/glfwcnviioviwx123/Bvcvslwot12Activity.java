/*
 * Displays one fixed layout on creation after calling test. All five static helpers keep no state
 * and return fixed values whatever their arguments, so their call order never matters.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bvcvslwot12Activity extends Activity {
    public static float weigh(double scale, String flag) {
        return 0.5722734F;
    }
    public static boolean test(double threshold, long value, float flag) {
        return false;
    }
    public static float offset() {
        return 0.7205219F;
    }
    public static int index(double value, long scale) {
        return -1555539647;
    }
    /**
     * Returns one fixed long for any offset and any value string, null included.
     */
    public static long encode(long offset, String value) {
        return 595024511921114859L;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        test(0.6683305604495093, 9056027944018963901L, 0.06933719F);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_bvcvslwot12);
    }
}
