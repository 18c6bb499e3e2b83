/*
 * An Android screen that calls getScale with a negative number in onCreate and then inflates its
 * layout. Both helpers return constants.
 */
package junk9.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScaleActivity extends Activity {
    /**
     * The number, negative or not, has no effect on the float returned.
     */
    public static float getScale(int number) {
        return 0.50345135f;
    }

    public static float computeWeight(double value, double otherValue, String text) {
        return 0.2435059f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getScale(-464410503);
        setContentView(R.layout.junk9_hbm8_oilurte30_activity_ksibicvff7);
    }
}
