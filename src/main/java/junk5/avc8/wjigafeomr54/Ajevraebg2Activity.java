/*
 * Shows one fixed screen: during creation the activity passes literal arguments to a static
 * logging method, then inflates its layout. The other static helpers return constants or do
 * nothing, and none of them keeps state.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ajevraebg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.6979325496085879d, 0.8239624206002245d, 6474518627050485119l, "cohhfvhlju");
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_ajevraebg2);
    }

    public static void reset() {
    }

    public static void logEvent(double value, double weight, long timestamp, String message) {
    }

    public static long computeDelay(boolean enabled) {
        // Returns the same constant whether enabled is true or false.
        return 5597247186805036517l;
    }

    public static void setRetryCount(long count) {
    }

    public static float scaleRatio(float ratio, long seed, double factor) {
        return 0.29159546f;
    }

}
