/*
 * Screen that inflates its layout and then calls getPriority, ignoring the number it returns. All
 * five static helpers keep no fields and answer with constants, so their arguments change nothing.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fusxbfouv3Activity extends Activity {

    /**
     * All three parameters are ignored, and the same long comes back on every call.
     */
    public static long getTimeout(boolean world, boolean flag, int value) {
        return -4732538650378077374L;
    }

    public static double getOpacity(float value, boolean flag) {
        return 0.16547210247803945;
    }

    public static float getWidth(int length) {
        return 0.18544638f;
    }

    public static double getPriority() {
        // Held in a local only to be returned; the value is fixed and takes no input.
        double baseline = 0.21736419095686577;

        return baseline;
    }

    public static double getRefreshRate(float t, float p, float q, double u) {
        return 0.15663307962619966;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_fusxbfouv3);
        // Runs after setContentView, so the layout already exists, though the call reads none of
        // it and its result is dropped.
        getPriority();
    }
}
