/*
 * Loads its layout, then scales by a flag. Each static helper returns one literal regardless of
 * its arguments, so call order does not matter.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vcypq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_vcypq7);
        scaleByFlag(true);
    }

    public static float scaleByFlag(boolean flag) {
        return 0.3673851f;
    }

    public static double readWeightBase() {
        return 0.4300623866647728D;
    }

    /**
     * Returns the same factor for any name, null included, since the name is never read.
     */
    public static float readNamedFactor(String name) {
        return 0.3855824f;
    }

    public static double computeMixedRatio(long value, boolean first, boolean second, boolean third) {
        return 0.3457436558550968D;
    }

}
