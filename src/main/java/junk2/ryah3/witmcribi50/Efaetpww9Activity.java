/*
 * Activity that calls getSpeed with literal arguments, discards its constant result and then loads
 * its layout when created.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Efaetpww9Activity extends Activity {

    /**
     * Returns the same double for every num, flag and base, so the literal arguments in onCreate
     * have no influence.
     */
    public static double getSpeed(int num, boolean flag, double base) {
        return 0.7434103438908324;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed(925823423, false, 0.574079895525612);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_efaetpww9);
    }
}
