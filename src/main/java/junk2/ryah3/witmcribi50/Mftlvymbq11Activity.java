/*
 * Activity that calls getDensity with a literal mode and flag before loading its layout. The four
 * static getters share no state and each returns one constant, so the order in which they are
 * called does not matter.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mftlvymbq11Activity extends Activity {

    public static long getLength(long t, double z, boolean i) {
        return -6816242416192007303L;
    }

    public static int getMode(float base, boolean flag) {
        return 1299345099;
    }

    public static long getInterval(boolean flag) {
        return 2031234303666681875L;
    }

    /**
     * A negative mode is accepted and makes no difference, because neither argument is read.
     */
    public static double getDensity(int mode, boolean state) {
        return 0.7412573371726217;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. The call happens before the layout exists, which does no harm
        // because it touches no views.
        getDensity(-381613150, true);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_mftlvymbq11);
    }
}
