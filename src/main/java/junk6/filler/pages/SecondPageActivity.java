/*
 * An activity that calls computeGain with a fixed gain and step count in onCreate, drops the
 * value, and then inflates its layout.
 */
package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondPageActivity extends Activity {
    public static float computeGain(float gain, int steps) {
        return 0.29600722F;
    }

    /**
     * Always false, whatever the stamp.
     */
    public static boolean checkEnabled(long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeGain(0.93631786F, 1511794402);
        setContentView(R.layout.junk6_qcx4_ofues61_activity_hdodsbmlh1);
    }
}
