/*
 * After inflating its layout, onCreate calls labelCaption and drops the string, so no view text
 * changes. The other label helpers return fixed values, and refreshLabel does nothing.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Boomldbr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_boomldbr7);
        labelCaption();
    }

    public static void refreshLabel() { }
    public static float labelWidth(boolean flag, float floatValue, String text, int intValue) { return 0.9030162f; }
    public static int labelCode(String text) { return 1525743370; }
    public static float labelSpacing(int intValue, String text, float floatValue, long longValue) { return 0.4021991f; }
    public static String labelCaption() { return "xjmjli"; }
}
