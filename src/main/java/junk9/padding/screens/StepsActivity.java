/*
 * Calls countSteps with literal arguments, discards the int, then inflates its layout. readBias is
 * a separate getter that returns a constant.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class StepsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countSteps(0.8906228478766536d, "nevpxiu", false);
        setContentView(R.layout.junk9_xt6_qitltpshdqqw23_activity_qqrffvxxn3);

    }

    /**
     * Returns 932813670 whether or not the flag is set and even when the string is null.
     */
    public static int countSteps(double amount, String uniqueString, boolean flag) {
        return 932813670;
    }
    public static double readBias() {
        return 0.0640134275268629d;
    }

}
