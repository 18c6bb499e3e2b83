/*
 * Shows one layout as an Activity screen, calling countValue before inflation and discarding its
 * result. The helpers take no part in the screen: each returns a fixed constant, except reset,
 * which does nothing.
 */
package junk7.tr7.seafeqfwk38;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Srwks1Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Srwks1Activity.countValue();
        setContentView(

R.layout.junk7_tr7_seafeqfwk38_activity_srwks1

        );
    }

    public static long stampFor(float temp, int y, int m, int d) {
        return -355367010996198666L;
    }

    public static double thresholdFor(String label, float steps, boolean symmetric) {
        return 0.7517947470818205;
    }

    public static int countValue() {
        return 1983953805;
    }

    public static void reset() {
    }
}
