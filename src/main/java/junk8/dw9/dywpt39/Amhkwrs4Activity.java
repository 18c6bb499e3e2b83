/*
 * Screen that calls a string-returning static helper before inflating its layout and discards the
 * result; each of the five static helpers returns a constant string, float or long.
 */
package junk8.dw9.dywpt39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Amhkwrs4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes no state, so its placement before setContentView has no visible effect.
        fixedTitle();
        setContentView(R.layout.junk8_dw9_dywpt39_activity_amhkwrs4);
    }

    public static String fixedLabel(float number, long number2, long number3, long number4) {
        return "lop";
    }

    public static String fixedMessage() {
        return "jliq";
    }

    public static String fixedTitle() {
        return "tfu";
    }

    public static float fixedWeight() {
        return 0.1541267f;
    }

    public static long fixedStamp(String string, float number, float number2, double number3) {
        return 3161906655318354029L;
    }
}
