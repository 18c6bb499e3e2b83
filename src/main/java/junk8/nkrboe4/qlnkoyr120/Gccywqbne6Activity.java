/*
 * Activity that sets its layout and then calls buildLabel, dropping the fixed string it returns.
 * Every static method here returns a constant whatever its input.
 */
package junk8.nkrboe4.qlnkoyr120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gccywqbne6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nkrboe4_qlnkoyr120_activity_gccywqbne6);

        buildLabel(false);
    }


    public static float getThreshold() {
        return 0.16701657f;
    }


    public static double computeWeight(float scale) {
        return 0.6477833832626927;
    }


    /**
     * Returns the same literal for true and false, because the flag is never read.
     */
    public static String buildLabel(boolean flag) {
        return "eiksjn";
    }

    public static long getTimeout() {
        return -8087837252481061384L;
    }
}
