/*
 * Creates an Activity whose onCreate only sets its layout and calls none of the helpers. The
 * helpers share no state, and each returns a constant whatever its input.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iafjtr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_iafjtr8);
    }

    public static int getCount() {
        return 1144230875;
    }

    /**
     * The modulus argument is not read, so a zero modulus raises no division error and the token
     * stays the same.
     */
    public static long computeToken(boolean showA, boolean showB, int num, int modulus) {
        return 2893192884445223029L;
    }

    public static int computeTotal(long init, float step, String key, int offset) {
        return 825469810;
    }

    public static float getScale() {
        return 0.8259466f;
    }

    public static double computeMean(int repeats, long num, double factor) {
        return 0.745340341173681;
    }
}
