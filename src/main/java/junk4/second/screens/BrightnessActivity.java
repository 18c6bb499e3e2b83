/*
 * An activity that sets one layout on creation; brightnessStep is called first and its result
 * dropped, and the other helpers either return a constant or do nothing.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BrightnessActivity extends Activity {


    public static double brightnessLevel(float f, int i) {
        return 0.9801123111412297d;
    }

    /**
     * Empty body: no gamma value is stored or applied.
     */
    public static void setGamma(double d,double d1) {
    }

    public static long brightnessStep(long j, int i) {
        return 2795607512695775214L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brightnessStep(2842136930769700818L,-644776702);
        setContentView(R.layout.junk4_cftpa4_urjgprpfjxpgxb93_activity_gaflwdq0);
    }
}
