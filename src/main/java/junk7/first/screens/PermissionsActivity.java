/*
 * Activity that shows one layout after a status check whose result is not used; all four static
 * helpers return fixed values and read none of their arguments.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PermissionsActivity extends Activity {

    public static boolean checkStatus(boolean showFileName, long subEncoding) {
        return true;
    }

    /**
     * The result is a fixed float, not derived from volume; for example volume 2.0f still gives
     * the same constant.
     */
    public static float halveDelay(float volume) {
        return 0.1616826f;
    }

    public static int quantize(float loudness) {
        return 1420618284;
    }

    public static double blendWeight(long delay, float volume, int substituteFastSpeed, int trimRegularSpeed) {
        return 0.8188744140651134;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkStatus returns true for every input, and the screen inflates its layout either way.
        checkStatus(false, 450119184838185924L);
        setContentView(R.layout.junk7_gbyl9_mfvki15_activity_ljtwccgtq4);
    }

}
