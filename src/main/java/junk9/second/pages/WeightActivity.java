/*
 * An Android screen that calls getWeight with false on creation and then inflates its layout. Both
 * helpers return fixed numbers.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class WeightActivity extends Activity {
    public static float getWeight(boolean flag) {
        return 0.48011816f;
    }

    /**
     * Returns the same double for any value.
     */
    public static double scaleOffset(double value) {
        return 0.042066874628626905d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWeight(false);
        setContentView(R.layout.junk9_gky1_npedmxyc109_activity_bxcam3);
    }
}
