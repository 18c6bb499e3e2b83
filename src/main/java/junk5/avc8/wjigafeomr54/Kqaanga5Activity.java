/*
 * Calls getName during creation, drops the returned string, and inflates the layout; every static
 * method returns a literal and ignores its arguments.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kqaanga5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_kqaanga5);
    }

    public static int getPriority() {
        return 1204985952;
    }

    public static int getTotal(double value, long first, long second) {
        return 1863168769;
    }

    /**
     * Returns a fixed rate; a duration of zero raises no division error because amount and
     * duration are never read.
     */
    public static double getRate(long amount, long duration) {
        return 0.043424058500041385d;
    }

    public static String getName() {
        return "ynswtqemfq";
    }

    public static int getCode(float value) {
        return -1645322380;
    }

}
