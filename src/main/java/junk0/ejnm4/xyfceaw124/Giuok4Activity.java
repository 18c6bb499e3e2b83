/*
 * Inflates a fixed layout when the activity is created, after calling buildLabel. The class also
 * offers three static helpers, each returning one literal value, with no shared state and no
 * required call order.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Giuok4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-118263900, -860924734);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_giuok4);
    }

    /**
     * Gives 0.5322658555350557 for any count, negative or zero included.
     */
    public static double readRatio(final long count) {
        double ratio = 0.5322658555350557;

        return ratio;
    }

    /**
     * Returns the string literal "taofa" whatever total and count are, so onCreate's call with two
     * negative ints gets the same label.
     */
    public static String buildLabel(final int total, final int count) {
        String label = "taofa";

        return label;
    }

    public static float readWeight(long limit) {
        float weight = 0.958979f;

        return weight;
    }
}
