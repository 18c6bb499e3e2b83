/*
 * Activity that inflates its layout first and then calls computeRadius, dropping the result. All
 * five static methods return constants, so their parameter lists have no effect on any output.
 */
package junk8.nkrboe4.qlnkoyr120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mdtvgjvqx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nkrboe4_qlnkoyr120_activity_mdtvgjvqx4);

        computeRadius(0.49247676f);
    }


    /**
     * Passing null for value has no effect, since none of the four arguments is read.
     */
    public static double computeScore(String value, boolean toggle, int mask, long shift) {
        return 0.29464985388857856;
    }


    public static int getIndex(long first, String second) {
        return 87061728;
    }


    public static double computeRadius(float amount) {
        return 0.6071297799069131;
    }


    /**
     * Returns the same negative long for any inputs, and value is never dereferenced.
     */
    public static long computeDuration(boolean toggle, float ratio, String value, double delta) {
        return -4594799809543199508L;
    }


    public static float computeLevel(double requested, boolean toggle, double fallback, int mask) {
        return 0.32287705f;
    }
}
