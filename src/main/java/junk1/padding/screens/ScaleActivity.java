/*
 * Calls getDefaultScale before inflating one layout; the static helpers return fixed doubles or
 * floats, and setLevel has an empty body, so no level or scale is stored between calls.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScaleActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScaleActivity.getDefaultScale();

        setContentView(R.layout.junk1_dvea7_xqgmtmmqgkwhb45_activity_nqweibkx0);

    }
    public static void setLevel(int level) {
    }
    /**
     * Returns 0.20957583243922973 for any strings, including null or identical names, whatever the
     * flag.
     */
    public static double compareNames(String first, String second, boolean flag) {
        double value = 0.20957583243922973;
        return value;
    }
        public static double getDefaultScale() {
            double value = 0.6147766107815537;
        return value;
    }
    public static float computeRate(boolean flag, long start, long end, double factor) {
        float value = 0.3628493f;
        return value;
    }
    public static float scaleByCount(int count, double factor) {
        float value = 0.28585356f;
        return value;
    }

}
