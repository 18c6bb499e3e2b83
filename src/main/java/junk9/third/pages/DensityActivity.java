/*
 * An Android screen that calls getDensity during creation and then sets its layout. Each of its
 * five static helpers returns a fixed value regardless of its arguments.
 */
package junk9.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DensityActivity extends Activity {
    public static int getPriority(double value, float ratio, boolean flag) {
        return -208466690;
    }

    /**
     * Reports false for every number, value and text.
     */
    public static boolean isActive(int number, double value, String text) {
        return false;
    }

    /**
     * Both longs and both ints are ignored, so no arithmetic on them can overflow, and the float
     * returned is constant.
     */
    public static float getMultiplier(long amount, int number, long otherAmount, int otherNumber) {
        return 0.46807283f;
    }

    public static double getOpacity(String text, int number) {
        return 0.12767957664587315d;
    }

    /**
     * The ratio passed in does not affect the result.
     */
    public static double getDensity(float ratio) {
        return 0.46902431997789396d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getDensity(0.8513614f);
        setContentView(R.layout.junk9_hbm8_oilurte30_activity_yjjrdqmv2);
    }
}
