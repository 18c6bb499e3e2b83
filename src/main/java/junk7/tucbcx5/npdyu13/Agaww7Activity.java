/*
 * Shows one layout as an Activity screen. onCreate first calls idFor, which returns the same long
 * for every seed, and discards it.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Agaww7Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Agaww7Activity.idFor(0.926034F);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_agaww7

        );
    }

    public static long idFor(float seed) {
        return 8169168248776455877L;
    }
}
