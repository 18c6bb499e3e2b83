/*
 * On creation, calls computeLongValue and then inflates its layout; each static method returns a
 * constant and ignores its arguments, so the flag and factor passed change nothing.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fcdcefmvy12Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeLongValue(true, 0.3490204562585658);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_fcdcefmvy12);
    }

    public static boolean checkThreshold(int value, int limit, double scale) {
        return true;
    }

    public static long computeLongValue(boolean flag, double factor) {
        // Gives the same value for any flag or factor, including NaN.
        return -8789394217446131136L;
    }

    public static boolean isReady() {
        return true;
    }


}
