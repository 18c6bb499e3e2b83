/*
 * Activity that calls scaleValue before inflating its layout; scaleValue returns a fixed float
 * whatever value it is given, and prepareData has an empty body.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Inxbvxc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(0.9043116169999676);

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_inxbvxc2.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_inxbvxc2);
    }

    public static float scaleValue(double value) {
        return 0.4849823F;
    }

    public static void prepareData() {
    }
}
