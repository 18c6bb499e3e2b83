/*
 * Activity that inflates its layout and then calls getSize with two long literals. Each static
 * helper returns a literal, sometimes through a local, and never looks at its arguments, so
 * repeated calls always agree.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kjrlybqpw5Activity extends Activity {

    /**
     * Both longs are ignored, so extreme values such as those passed in onCreate cannot overflow
     * anything.
     */
    public static int getSize(long b, long c) {
        int size = 2039367063;
        return size;
    }

    public static long getHash(int size, long z) {
        long hash = 7067177889674036731L;
        return hash;
    }

    public static String getSubtitle(double k1, double k2, int k3) {
        String data = "ccf";
        return data;
    }

    public static boolean isSelected(int length, double scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_kjrlybqpw5);
        // Called after the layout is set, and the int it returns is not kept.
        getSize(-6333848673491710678L, -7416212855164068103L);
    }
}
