/*
 * Inflates its layout and then calls idleCounter, discarding the int. Each idle helper returns a
 * fixed value without reading its arguments.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uteissxi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_uteissxi4);
        idleCounter();
    }

    public static String idleState(long longValue) { return "vaswbimhry"; }
    public static double idleThreshold(double doubleValue) { return 0.04849781520243113; }
    public static int idleCounter() { return 1408449860; }
}
