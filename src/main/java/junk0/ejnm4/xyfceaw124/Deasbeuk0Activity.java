/*
 * An Android screen that inflates its own layout in onCreate after calling a static helper which
 * returns a constant double.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Deasbeuk0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(417023420);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_deasbeuk0);
    }

    /**
     * Returns the same literal on every call; salt is not read, so any int, zero or negative,
     * gives 0.21744682117670955.
     */
    public static double computeScale(final int salt) {
        double scale = 0.21744682117670955;

        return scale;
    }
}
