/*
 * Calls checkFeeder with literal bounds and a count before setting the layout, ignoring the
 * result.
 */
package junk5.dmtyf6.ioabxhckiginf81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oeulknkhr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFeeder(0.78656185f, 900144918, 0.52811944f);
        this.setContentView(R.layout.junk5_dmtyf6_ioabxhckiginf81_activity_oeulknkhr0);
    }

    /**
     * Returns true for any start, end and count, without comparing the bounds.
     */
    public static boolean checkFeeder(float start, int count, float end) {
        return true;
    }

    public static String getFeederState(boolean verbose) {
        return "ataxnscuv";
    }

}
