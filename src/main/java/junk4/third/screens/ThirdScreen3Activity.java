/*
 * Activity that shows one layout after calling isSensorEnabled and dropping the value. The five
 * helpers are independent and return constants regardless of their arguments.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSensorEnabled(false, true);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_jxptk3);
    }

    public static float computeLux(double first, double second, long value, boolean flag) {
        return 0.6149623F;
    }

    public static double computeLuxThreshold(float factor, String label, double ratio) {
        return 0.6062875810159717;
    }

    /**
     * Returns a long constant for every pair of flags, so callers get a number, not a yes or no.
     */
    public static long isSensorEnabled(boolean flag, boolean otherFlag) {
        return 3618533692408992340L;
    }

    /**
     * The value argument is ignored; the interval is fixed.
     */
    public static long getSampleInterval(long value) {
        return 8431386283808965150L;
    }

    /**
     * Neither the label nor the value affects the offset.
     */
    public static long computeLuxOffset(String label, long value) {
        return 5962724029031269263L;
    }

}
