/*
 * Sets its layout during onCreate and only afterwards calls computeWeight; the static helpers each
 * return a constant independent of their inputs, so the order of these two calls has no effect on
 * the result.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hchtm11Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_hchtm11);
        computeWeight(0.8705f);
    }

    public static int computeIndex(float start, float end, long length, int step) {
        return -625329146;
    }

    public static double computeWeight(float value) {
        return 0.5293706008787599;
    }

    public static int computeOffset(float base, double rate, boolean reverse) {
        return -1813771698;
    }

    public static boolean matchesName(boolean exact, String name, int index) {
        // Answers false for every combination of arguments, a null name included.
        return false;
    }

    public static int computeLevel(boolean enabled, float bias) {
        return -1198799032;
    }


}
