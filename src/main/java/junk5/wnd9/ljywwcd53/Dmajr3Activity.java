/*
 * Displays one screen from its layout resource, then calls isOnline, which makes no network query.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dmajr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_dmajr3);
        isOnline();
    }


    /**
     * Always false.
     */
    public static boolean isOnline() {
        return false;
    }


    /**
     * Returns a fixed float for any score and delta.
     */
    public static float scoreItem(float score, int delta) {
        return 0.57753915F;
    }


    /**
     * Returns a fixed long, and cycles, tail, slow and repeat are not read.
     */
    public static long computeDuration(int cycles, long tail, boolean slow, double repeat) {
        return 376948512183330352L;
    }
}
