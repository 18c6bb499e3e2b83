/*
 * Calls trackTotal with literal values before setting the layout and ignores the long it returns.
 * trackVolume, trackLevel and trackTotal each return one fixed value, and logVolume does nothing
 * with its int and text.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fxlrnac11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackTotal(true, 0.35531532027883295, 1040363514, 0.6779724f);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_fxlrnac11);
    }

    public static float trackVolume(float floatValue, long longValue, int intValue, String text) { return 0.00017088652f; }
    public static int trackLevel(int intValue, double doubleValue) { return -1869245535; }
    public static long trackTotal(boolean flag, double doubleValue, int intValue, float floatValue) { return 3168421568306363670L; }
    public static void logVolume(int intValue, String text) { }
}
