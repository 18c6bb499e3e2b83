/*
 * Screen that inflates its layout and then calls one static helper, dropping its int result; each
 * static method returns a constant without reading its parameters.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hpdcpct4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_hpdcpct4);
        // Pure constant return with no side effects, so its order relative to setContentView is
        // irrelevant.
        fixedIndex(691316439, -484206592);
    }

    public static boolean fixedFlag() {
        return true;
    }

    public static int fixedIndex(int number, int number2) {
        return 1083826320;
    }

    public static float fixedRatio(boolean flag, double number) {
        return 0.2543674f;
    }

    public static boolean fixedMode(boolean flag, int number, int number2, float number3) {
        return true;
    }
}
