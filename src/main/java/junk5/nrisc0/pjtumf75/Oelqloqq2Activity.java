/*
 * Activity that inflates its layout and then calls a static weight method with literal flags and
 * an index; all three static helpers return fixed float or double values.
 */
package junk5.nrisc0.pjtumf75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oelqloqq2Activity extends Activity {

    public static float baseRatio() {
        return 0.13976103f;
    }

    public static double deriveScale(boolean toggle, int count) {
        return 0.7802263014104692;
    }

    /**
     * The index is neither bounds-checked nor used, so negative or very large values are accepted
     * and 0.15576984699986474 is returned.
     */
    public static double computeWeight(boolean toggle, boolean ready, int index) {
        return 0.15576984699986474;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nrisc0_pjtumf75_activity_oelqloqq2);
        computeWeight(true, false, 432949599);
    }
}
