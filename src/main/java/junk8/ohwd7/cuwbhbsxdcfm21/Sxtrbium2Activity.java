/*
 * Activity that calls getFraction before inflating its layout and ignores the result. All three
 * static methods return constants whatever their arguments.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sxtrbium2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFraction(-170001327);

        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_sxtrbium2);
    }


    /**
     * token may be null and baseline may be any double, because neither is read.
     */
    public static double computeGain(String token, boolean enabled, double baseline) {
        return 0.3611410978411518;
    }


    public static double getFraction(int value) {
        return 0.9087671437178787;
    }


    public static String buildToken(double maximum, double first) {
        return "kalldfcccv";
    }
}
