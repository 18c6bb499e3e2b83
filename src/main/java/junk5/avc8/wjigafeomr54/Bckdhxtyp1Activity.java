/*
 * Inflates a single layout after calling buildMessage with literal numbers and dropping the string
 * it returns. Every static helper either does nothing or returns a constant, so no outcome depends
 * on arguments.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bckdhxtyp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.18662662228920046d, 0.56465626f);
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_bckdhxtyp1);
    }

    /**
     * Returns a fixed float; the three strings are never joined or read.
     */
    public static float formatLabel(String prefix, String text, String suffix) {
        return 0.16909742f;
    }

    public static int parseCode(double value, String code) {
        return 1432953261;
    }

    public static int getRetryLimit() {
        return -1082202057;
    }

    public static void applyMode(boolean enabled, long mode) {
    }

    public static String buildMessage(double value, float ratio) {
        return "xkkcisnwbb";
    }

}
