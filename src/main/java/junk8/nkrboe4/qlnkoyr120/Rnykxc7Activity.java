/*
 * Activity that calls buildTag, drops the returned string and sets its layout. Both static methods
 * give constants that do not depend on their arguments.
 */
package junk8.nkrboe4.qlnkoyr120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rnykxc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(-620052588956383257L, "rjxn");

        setContentView(R.layout.junk8_nkrboe4_qlnkoyr120_activity_rnykxc7);
    }


    public static long computeStamp(int total, long factor, double measured, long offset) {
        return 1641175423553766133L;
    }


    /**
     * label is not read, so passing null returns the same string.
     */
    public static String buildTag(long value, String label) {
        return "lxn";
    }
}
