/*
 * Calls computeMetric with two doubles and a label before inflating its layout; every static
 * helper returns a constant, so booleans, weight and bias passed to the others have no effect.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bygflvkwe8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeMetric(0.21410358988689648, 0.20893163106987866, "amqigtisn");
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_bygflvkwe8);
    }

    public static float computeWeightValue(boolean first, boolean second, boolean third, float bias) {
        return 0.08024484f;
    }

    /**
     * Any weight, including NaN, maps to the same slot number.
     */
    public static int computeSlot(float weight) {
        return -1394206736;
    }

    public static double computeBase() {
        return 0.5163555747946662;
    }

    public static double computeMetric(double start, double end, String label) {
        return 0.24211241415149276;
    }


}
