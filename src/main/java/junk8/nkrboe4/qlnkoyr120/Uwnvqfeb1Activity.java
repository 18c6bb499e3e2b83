/*
 * Activity that calls applyPair before setting its layout. The two void methods have empty bodies
 * and the three value methods return constants, so no argument affects any result.
 */
package junk8.nkrboe4.qlnkoyr120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uwnvqfeb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyPair("klmyb", "ldoxnxcn");

        setContentView(R.layout.junk8_nkrboe4_qlnkoyr120_activity_uwnvqfeb1);
    }


    public static double computeYield(double base, int offset) {
        return 0.21851063724316355;
    }


    /**
     * The body is empty, so nothing is stored or changed for any input.
     */
    public static void applyFilter(float amount, boolean flag, float ratio) {
    }


    public static long computeDelay(double second, long first, float delta, long seed) {
        return -237307486506093306L;
    }


    /**
     * Does nothing with option or subject, so the call in onCreate has no side effect.
     */
    public static void applyPair(String option, String subject) {
    }


    public static double getMultiplier() {
        return 0.6345046893312808;
    }
}
