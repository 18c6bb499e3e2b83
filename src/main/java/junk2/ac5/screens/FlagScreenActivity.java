/*
 * Screen activity that calls checkFlag once during onCreate, ignores its answer, and then inflates
 * its layout.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FlagScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(-7205288570227156710L, 501542355, true, 0.38401836F);

        setContentView(R.layout.junk2_ac5_maoyt111_activity_djneetf4);
    }

    /**
     * Answers false for any argument values.
     */
    public static boolean checkFlag(long offset, int low, boolean enabled, float lowerBound)
    {
        return false;
    }
}
