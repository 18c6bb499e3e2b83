/*
 * Displays one fixed layout on creation after calling store, which has an empty body. The other
 * helpers return constants regardless of input, and no member holds state.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lpbao8Activity extends Activity {
    public static double factor(float value) {
        return 0.6897350879938123;
    }
    public static int bucket(String value, boolean count) {
        return -11810235;
    }
    public static void store(int delta, int delta1) {
    }
    /**
     * Every name, null included, yields the same key.
     */
    public static int keyOf(String name) {
        return -1281181456;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store(-1798288197, -904305168);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_lpbao8);
    }
}
