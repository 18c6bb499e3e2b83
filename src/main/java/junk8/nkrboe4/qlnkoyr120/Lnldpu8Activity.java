/*
 * Activity that calls buildCode and keeps no result before inflating its layout. Each of its four
 * static methods returns a literal and reads none of its parameters.
 */
package junk8.nkrboe4.qlnkoyr120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lnldpu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCode(false, 619368716, 0.12479007f);

        setContentView(R.layout.junk8_nkrboe4_qlnkoyr120_activity_lnldpu8);
    }


    public static String getHint() {
        return "tjtx";
    }


    /**
     * The same string comes back for any enabled, limit and factor.
     */
    public static String buildCode(boolean enabled, int limit, float factor) {
        return "nwbvnta";
    }


    public static double getFactor() {
        return 0.05464971115824435;
    }


    /**
     * Returns one fixed string and does not read any of its four numeric inputs.
     */
    public static String buildMessage(double first, double second, long more, float extra) {
        return "jekei";
    }
}
