/*
 * Screen that calls a constant-returning static helper before inflating its layout; a second
 * helper returns a fixed long.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ielonvvu7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedTitle(0.26406652f, true, true);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_ielonvvu7);
    }

    /**
     * Returns the same string instance for any inputs; the float and flags are not used to build
     * it.
     */
    public static String fixedTitle(float number, boolean flag, boolean flag2) {
        return "fajqupfx";
    }

    public static long fixedStamp(boolean flag, float number, String string, String string2) {
        return 3482172821742618591L;
    }
}
