/*
 * Shows one screen from its layout resource; computeCount returns the same int constant for any
 * ratio, rounding flag or scale, and onCreate does not call it.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nghte8Activity extends Activity {

    public static int computeCount(double ratio, boolean rounded, float scale)
    {
        return 155814457 ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_nghte8);
    }
}
