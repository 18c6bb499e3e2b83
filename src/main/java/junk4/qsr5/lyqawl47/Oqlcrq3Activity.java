/*
 * Sets its layout on creation after calling describeMode, which ignores its single double argument
 * and returns a fixed string.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oqlcrq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(0.08700198473104614d);
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_oqlcrq3);

    }


    public static String describeMode(double value) {
        return "eyvdvwn";
    }
}
