/*
 * Screen that inflates its layout and then calls a static helper, discarding the returned string;
 * the other helpers return constants or do nothing.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ujpcxm0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_ujpcxm0);
        fixedLabel(0.45577264f);
    }

    public static boolean fixedFlag(int number, long number2) {
        return true;
    }

    /**
     * Empty body, so calling it has no effect for any inputs.
     */
    public static void ignoreValues(float number, float number2, float number3, boolean flag) {

    }

    public static String fixedLabel(float number) {
        return "egvg";
    }

    /**
     * A null string is accepted, since no parameter is read.
     */
    public static int fixedCount(String string, float number, long number2) {
        return 1890840962;
    }
}
