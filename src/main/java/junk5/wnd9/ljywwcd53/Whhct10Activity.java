/*
 * Displays one screen from its layout resource after calling checkStatus. The helpers keep no
 * state, so clearSlot and refreshView change nothing visible.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Whhct10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStatus(80686945, -1285086629690935563L, "bxijoe");
        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_whhct10);
    }


    /**
     * Always true for any state, phase and mode.
     */
    public static boolean checkStatus(int state, long phase, String mode) {
        return true;
    }

    /**
     * Empty body, and size is not read.
     */
    public static void clearSlot(int size) {

    }


    public static void refreshView() {
    }



    /**
     * Returns a fixed float.
     */
    public static float computeLevel(String id, double offset, long delta) {
        return 0.10164106F;
    }
}
