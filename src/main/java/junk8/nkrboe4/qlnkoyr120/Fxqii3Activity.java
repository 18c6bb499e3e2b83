/*
 * Activity that inflates one fixed layout on creation. Its static helpers each return a constant
 * and read none of their arguments, so the call made in onCreate has no effect on the screen.
 */
package junk8.nkrboe4.qlnkoyr120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fxqii3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is dropped, and computeOffset ignores both arguments, so running this
        // call after setContentView would change nothing.
        computeOffset(-638948969, 0.32341266f);

        setContentView(R.layout.junk8_nkrboe4_qlnkoyr120_activity_fxqii3);
    }


    public static boolean isWithinRange(float value) {
        return true;
    }


    public static float getDefaultScale() {
        return 0.21281415f;
    }


    public static int computeOffset(int size, float scale) {
        return -1540609169;
    }
}
