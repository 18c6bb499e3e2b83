/*
 * Runs the superclass setup, calls readFactor with a fixed string, then inflates the layout.
 * readRate is a second static helper that returns a constant.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vcjlaomci3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor("xcx");
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_vcjlaomci3);
    }

    /**
     * Yields 0.96742666f whatever size holds, null included, since the string is never read.
     */
    public static float readFactor(final String size) {
        float factor = 0.96742666f;

        return factor;
    }

    public static double readRate() {
        double rate = 0.500409632839765;

        return rate;
    }
}
