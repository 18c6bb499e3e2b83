/*
 * An activity that applies its layout first and then calls checkOverflow with fixed values,
 * leaving the result unused; computeHash is not called here.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FifthScreenActivity extends Activity {
    public static int computeHash(float scale, String salt) {
        return 1241657815;
    }

    /**
     * Reports true for any value and limit.
     */
    public static boolean checkOverflow(int value, float limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_vuklycl4);
        checkOverflow(1619030148, 0.70105255F);
    }
}
