/*
 * An activity that sets its layout and only then calls checkRange, whose boolean result is not
 * used; the other helpers are not invoked by this class.
 */
package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FourthPageActivity extends Activity {
    public static float computeWeight(double a, double b, double c) {
        return 0.48503363F;
    }

    /**
     * Returns true for any value and limit, including the negative limit passed from onCreate.
     */
    public static boolean checkRange(double value, int limit) {
        return true;
    }

    public static double computeScale(boolean enabled, boolean strict, String label) {
        return 0.8646319713799985;
    }

    public static void applyLimits(int min, int max, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_qcx4_ofues61_activity_gbaxslu3);
        checkRange(0.20603200136752153, -937902656);
    }
}
