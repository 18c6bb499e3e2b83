/*
 * Activity that calls checkFlags with fixed arguments during onCreate and then sets its layout;
 * checkFlags returns true for any input and resetState has an empty body, so neither changes the
 * screen shown.
 */
package junk4.tlxgem7.arudgdcp134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iplgumbw2Activity extends Activity {
    public static void resetState() {}
    public static boolean checkFlags(boolean enabled, int mask, long stamp, int mode) { return true; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(true, 40958371, -5851783328677225424L, 582369220);
        setContentView(R.layout.junk4_tlxgem7_arudgdcp134_activity_iplgumbw2);
    }
}
