/*
 * onCreate calls formatText and discards the string it returns before setting the layout.
 * formatText yields the same string for all arguments, and isFormatted is always true.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gxnvk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText(-5973593194409218452L, 419296191, 0.99692726f, true);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_gxnvk3);
    }

    public static boolean isFormatted() { return true; }
    public static String formatText(long longValue, int intValue, float floatValue, boolean flag) { return "qvi"; }
}
