/*
 * Shows one layout as an Activity screen. Before inflation, onCreate calls timeFor, which returns
 * the same long for any offset and region, and discards it.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Yygkubyg10Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yygkubyg10Activity.timeFor(1852390796, "pxyfieo");
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_yygkubyg10

        );
    }

    public static long timeFor(int offset, String region) {
        return -379059854196211533L;
    }
}
