/*
 * Activity that calls computeRate before setting its layout and drops the result. Both static
 * methods return constants and ignore their parameters.
 */
package junk8.nkrboe4.qlnkoyr120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gokrvsa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(-4469016966754573194L);

        setContentView(R.layout.junk8_nkrboe4_qlnkoyr120_activity_gokrvsa0);
    }


    public static String formatStatus(long count, float total) {
        return "orr";
    }


    /**
     * Any delta, including zero or a negative value, yields the same double.
     */
    public static double computeRate(long delta) {
        return 0.12855468098981893;
    }
}
