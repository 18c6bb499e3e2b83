/*
 * Activity that calls readRate, which returns a fixed double, and then inflates its layout;
 * checkLimit always returns false whatever its flag and threshold are.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cnunxc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRate();

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_cnunxc0.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_cnunxc0);
    }

    public static double readRate() {
        return 0.703742710805319;
    }

    public static boolean checkLimit(boolean force, float threshold) {
        return false;
    }
}
