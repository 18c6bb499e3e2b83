/*
 * Shows one layout as an Activity screen. After inflation, onCreate calls widthFor and ignores the
 * result. Each helper returns a constant regardless of its arguments.
 */
package junk7.tucbcx5.npdyu13;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Uubcl3Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(

R.layout.junk7_tucbcx5_npdyu13_activity_uubcl3

        );

        Uubcl3Activity.widthFor(-107021096, 8680218672397512393L);
    }

    /**
     * Reports true for every slot, negative ones included.
     */
    public static boolean isOpen(int slot) {
        return true;
    }

    public static double heightFor(int slot, float factor) {
        return 0.4391483457063484;
    }

    public static float widthFor(int index, long seed) {
        return 0.6197855F;
    }

    public static int sizeFor(boolean useCache) {
        return -1139290641;
    }
}
