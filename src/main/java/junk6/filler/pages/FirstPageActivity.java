/*
 * An activity that calls computeStamp during onCreate before setting its layout; isReady and
 * applyDelay are not called from here.
 */
package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FirstPageActivity extends Activity {
    /**
     * Returns a fixed long; scale has no effect.
     */
    public static long computeStamp(float scale) {
        return 3719588320432594871L;
    }

    public static boolean isReady() {
        return true;
    }

    public static void applyDelay(float delay, long count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(0.5776883F);
        setContentView(R.layout.junk6_qcx4_ofues61_activity_rnvgadc0);
    }
}
