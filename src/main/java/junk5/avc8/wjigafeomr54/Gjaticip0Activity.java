/*
 * Calls computeIndex with a literal ratio and value, discards the int it returns, then sets the
 * layout; the remaining helpers return constants.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gjaticip0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.14890528f, 0.5446168742478324d);
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_gjaticip0);
    }

    public static int computeIndex(float ratio, double value) {
        return 1693963828;
    }

    public static float getOffset(String key, long base) {
        return 0.1375919f;
    }

    /**
     * Returns the same float for any x and y, including both zero.
     */
    public static float getAngle(double x, double y) {
        return 0.37116522f;
    }

}
