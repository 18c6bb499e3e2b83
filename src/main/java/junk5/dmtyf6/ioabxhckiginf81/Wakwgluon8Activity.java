/*
 * Calls isEnabled with literal flags and key before setting the layout and ignores the answer.
 */
package junk5.dmtyf6.ioabxhckiginf81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wakwgluon8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-1285120682, "uhl");
        this.setContentView(R.layout.junk5_dmtyf6_ioabxhckiginf81_activity_wakwgluon8);
    }

    /**
     * Returns false for every flags value and key; no bits of flags are tested.
     */
    public static boolean isEnabled(int flags, String key) {
        return false;
    }

    public static int getTemperature(double min, long seed, double max, float ratio) {
        return -1474280827;
    }

}
