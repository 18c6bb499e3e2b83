/*
 * onCreate calls barFraction with a short string and a double, drops the float, and sets the
 * layout. barLabel and barFraction both return constants.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pqhchjr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barFraction("ark", 0.20297716183800119);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_pqhchjr0);
    }

    public static String barLabel(int intValue, boolean flag) { return "buns"; }
    public static float barFraction(String text, double doubleValue) { return 0.73802483f; }
}
