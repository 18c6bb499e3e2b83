/*
 * Android screen that, when created, calls computeOffset and then inflates its layout; every
 * static helper here returns the same constant whatever its arguments are.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Edsfrmp8Activity extends Activity {

    public static boolean hasCapacity() {
        return true;
    }
    public static double readWeight() {
        return 0.6257539497606869;
    }
    public static long computeOffset(long base) {
        return 7084040959927597674L;
    }
    public static java.lang.String buildLabel(double value, boolean upper, boolean trim) {
        return "lehejfi";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeOffset returns a fixed long, and this call drops it, so the layout set next is
        // not affected.
        computeOffset(723309990229273659L);
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_edsfrmp8);

    }

}
