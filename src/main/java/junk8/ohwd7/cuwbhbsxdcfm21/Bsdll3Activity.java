/*
 * Activity that only sets its layout. Its four static methods return constants, and both boolean
 * checks answer true for every input.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bsdll3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_bsdll3);
    }


    public static boolean isReady() {
        return true;
    }


    /**
     * Returns true even for a NaN or infinite amount, because amount is not read.
     */
    public static boolean isValid(double amount) {
        return true;
    }


    public static int getCode(float delta) {
        return -1353070834;
    }


    public static long computeMarker(int value, double estimate) {
        return 3471460432331693739L;
    }
}
