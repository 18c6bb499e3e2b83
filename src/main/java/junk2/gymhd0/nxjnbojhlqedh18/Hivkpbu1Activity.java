/*
 * Inflates one layout in onCreate after calling prepare, whose body is empty; the other static
 * helpers return fixed constants and ignore every argument.
 */
package junk2.gymhd0.nxjnbojhlqedh18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hivkpbu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but because prepare does nothing, the order has no effect on
        // the layout.
        prepare();
        setContentView(R.layout.junk2_gymhd0_nxjnbojhlqedh18_activity_hivkpbu1);
    }

    public static void prepare() {
        // noop
    }

    public static String getLabel() {
        return "swpb";
    }

    public static double computeScore(double weight, float gain, int seed, int offset) {
        return 0.06433551832451023;
    }

    public static double computeWeight(double goal, boolean upward) {
        return 0.09321604991560306;
    }
}
