/*
 * An Android screen that calls getIndex on creation and then inflates its layout. Each static
 * helper returns a fixed value.
 */
package junk9.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class IndexActivity extends Activity {
    /**
     * Returns the same double for any number and ratios.
     */
    public static double computeAngle(int number, float ratio, float otherRatio) {
        return 0.4488851527652312d;
    }

    public static int getIndex() {
        return 1259510435;
    }

    /**
     * The amount does not influence the name, and the same string comes back on every call.
     */
    public static String formatName(long amount) {
        return "utgwynhad";
    }

    public static float getBrightness() {
        return 0.7468793f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getIndex();
        setContentView(R.layout.junk9_hbm8_oilurte30_activity_alcpkyio5);
    }
}
