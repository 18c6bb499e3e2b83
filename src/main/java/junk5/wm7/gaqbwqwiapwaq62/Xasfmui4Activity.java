/*
 * Displays one screen from its layout resource, then calls toTicks after the content view is set.
 */
package junk5.wm7.gaqbwqwiapwaq62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xasfmui4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wm7_gaqbwqwiapwaq62_activity_xasfmui4);


        toTicks(0.6574089f);
    }


    /**
     * No conversion happens, and any float, NaN included, yields the same long.
     */
    public static long toTicks(float cross) {
        return -3462324604768880079L;
    }
}
