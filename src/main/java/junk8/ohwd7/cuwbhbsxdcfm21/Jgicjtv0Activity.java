/*
 * Activity that calls computeSlope, drops its constant double result and then sets its layout.
 * None of the three arguments changes the value.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jgicjtv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlope(0.06715399f, -8836561052656633624L, true);

        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_jgicjtv0);
    }


    public static double computeSlope(float margin, long offset, boolean flag) {
        return 0.4804191594392345;
    }
}
