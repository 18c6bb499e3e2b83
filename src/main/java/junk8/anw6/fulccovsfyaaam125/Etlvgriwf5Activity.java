/*
 * Screen whose onCreate calls an empty static method before inflating its layout; the other static
 * helpers each return a constant and share no state.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Etlvgriwf5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no effect, so its place before setContentView does not matter.
        ignoreValues(-986094429, 1097302652);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_etlvgriwf5);
    }

    public static float fixedScale(int number, boolean flag, float number2, float number3) {
        return 0.61409616f;
    }

    public static double fixedRate() {
        return 0.8655399155092534;
    }

    /**
     * Empty body; both arguments are ignored.
     */
    public static void ignoreValues(int number, int number2) {

    }

    public static boolean fixedFlag(int number, float number2) {
        return true;
    }

    public static int fixedCount(long number, int number2, String string, String string2) {
        return -226433542;
    }
}
