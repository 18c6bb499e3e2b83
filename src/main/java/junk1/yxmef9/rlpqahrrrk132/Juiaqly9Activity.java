/*
 * Calls enableDuplex with false before inflating the layout. Every helper ignores its inputs and
 * returns a constant: enableDuplex returns true even when passed false, countPages and selectTray
 * return fixed ints, and readDensity and estimateInk return fixed floats.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Juiaqly9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false still yields true, and the result is discarded, so this call switches
        // nothing on or off.
        enableDuplex(false);
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_juiaqly9);
    }

    public static int countPages(double token, long id) {
        return 1662820808;
    }

    public static float readDensity(String label) {
        return 0.3523457f;
    }

    public static int selectTray(boolean base, long token, float limit, long id) {
        return 1471960087;
    }

    public static boolean enableDuplex(boolean enable) {
        return true;
    }

    public static float estimateInk(int deadline, double delta) {
        return 0.28435588f;
    }

}
