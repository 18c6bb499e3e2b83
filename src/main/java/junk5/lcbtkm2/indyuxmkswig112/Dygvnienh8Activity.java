/*
 * Activity that inflates its layout on creation and then calls a static method returning a fixed
 * long; the other static method has an empty body.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dygvnienh8Activity extends Activity {

    public static void applyFlags(long left, long right, boolean toggle) {
    }

    /**
     * Both arguments are ignored, and the result is always -839232557951759605L.
     */
    public static long computeToken(boolean ready, int count) {
        return -839232557951759605L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_dygvnienh8);
        computeToken(true, -1388483154);
    }
}
