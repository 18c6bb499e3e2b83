/*
 * An Android screen that calls getTimeout during creation and then inflates its layout. Its
 * helpers return fixed values.
 */
package junk9.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TimeoutActivity extends Activity {
    public static double calcSlope(float ratio, float otherRatio, int number, long amount) {
        return 0.8105243179066788d;
    }

    /**
     * Returns the same negative long every time, with no input to vary it.
     */
    public static long getTimeout() {
        return -4578694002924044796L;
    }

    /**
     * All four arguments are ignored, and one fixed string is returned.
     */
    public static String buildLabel(float ratio, boolean flag, int number, String text) {
        return "lkr";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTimeout();
        setContentView(R.layout.junk9_hbm8_oilurte30_activity_irjqh4);
    }
}
