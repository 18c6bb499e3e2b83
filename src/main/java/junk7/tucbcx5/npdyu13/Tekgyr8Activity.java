/*
 * Inflates one layout in onCreate and then calls rateOf. That method returns the same float
 * whatever the flag and key are, so the call leaves the screen unchanged.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Tekgyr8Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_tekgyr8

        );

        Tekgyr8Activity.rateOf(false, 8270185494034172652L);
    }

    public static float rateOf(boolean value, long key) {
        return 0.8287059F;
    }
}
