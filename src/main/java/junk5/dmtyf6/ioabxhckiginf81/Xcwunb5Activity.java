/*
 * Calls getHumidity with a literal label, bounds and flag, drops its float result, then inflates
 * the layout.
 */
package junk5.dmtyf6.ioabxhckiginf81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xcwunb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHumidity("psn", 0.9891786f, false, 0.030029953f);
        this.setContentView(R.layout.junk5_dmtyf6_ioabxhckiginf81_activity_xcwunb5);
    }

    public static long getVolume(double x, double y) {
        return 1959985104526882843l;
    }

    /**
     * Returns a fixed float even though it lies below the min passed by onCreate, because min and
     * max are never read.
     */
    public static float getHumidity(String label, float min, boolean enabled, float max) {
        return 0.050339043f;
    }

    public static double getPressure(long seed) {
        return 0.6872185237842617d;
    }

}
