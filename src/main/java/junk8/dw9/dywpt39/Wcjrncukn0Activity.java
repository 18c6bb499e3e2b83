/*
 * Screen that calls a static helper returning false before inflating its layout, ignoring the
 * result; a second helper returns a fixed string.
 */
package junk8.dw9.dywpt39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wcjrncukn0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFlag(0.1462586525566828, -1789574521585109111L, "ucxiklxlt", 0.08088346138221425);
        setContentView(R.layout.junk8_dw9_dywpt39_activity_wcjrncukn0);
    }

    /**
     * None of the four parameters is read, so the result is the same for any input.
     */
    public static boolean fixedFlag(double number, long number2, String string, double number3) {
        return false;
    }

    public static String fixedLabel(int number, int number2, String string, int number3) {
        return "nriwndnye";
    }

}
