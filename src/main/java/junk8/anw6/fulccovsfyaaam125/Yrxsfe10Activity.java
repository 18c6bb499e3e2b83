/*
 * Screen that only inflates its layout; its static helpers, two empty and one returning a fixed
 * double, are not called here.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yrxsfe10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_yrxsfe10);
    }

    /**
     * Empty body; none of its four parameters is read.
     */
    public static void fixedTag(long number, long number2, int number3, String string) {

    }

    public static double fixedRate(int number, float number2) {
        return 0.6743594652560092;
    }

    public static void doNothing() {

    }
}
