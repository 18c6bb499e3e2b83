/*
 * Calls localeName with two floats and two flags, ignores its string, and then inflates the
 * layout. Both helpers return fixed values.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pgwvnybw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localeName(0.9683716f, 0.98664993f, false, false);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_pgwvnybw2);
    }

    public static float localeScale() { return 0.8149693f; }
    public static String localeName(float floatValue, float otherFloatValue, boolean flag, boolean otherFlag) { return "tyoimbqwa"; }
}
