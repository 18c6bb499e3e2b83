/*
 * Displays one screen from its layout resource and afterwards calls formatCode. No helper keeps
 * state, so running it before or after setContentView makes no difference.
 */
package junk5.wm7.gaqbwqwiapwaq62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Repbog3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wm7_gaqbwqwiapwaq62_activity_repbog3);
        formatCode(0.40135968f, 0.13959276184025293, -1126231337930992720L);
    }


    /**
     * Returns one fixed string for any minRatio, base and seed.
     */
    public static String formatCode(float minRatio, double base, long seed) {
        return "dgjjdvwxn";
    }


    /**
     * A null slot is accepted because it is never dereferenced, and the summary is a fixed string.
     */
    public static String buildSummary(int ui, String slot, double watch) {
        return "ihtjiyknhj";
    }

    public static double getAlpha() {
        return 0.9103539258253958;
    }
}
