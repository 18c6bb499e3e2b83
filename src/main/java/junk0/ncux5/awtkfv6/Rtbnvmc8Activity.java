/*
 * Calls percentLabel with a negative int, ignores the string, and then sets the layout. Each
 * percent helper returns a literal regardless of its arguments.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rtbnvmc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        percentLabel(-1066273714);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_rtbnvmc8);
    }

    public static float percentScale(double doubleValue, boolean flag, float floatValue, boolean otherFlag) { return 0.5879386f; }
    public static String percentLabel(int intValue) { return "qiyoxtf"; }
    public static double percentValue() { return 0.9816675573918774; }
}
