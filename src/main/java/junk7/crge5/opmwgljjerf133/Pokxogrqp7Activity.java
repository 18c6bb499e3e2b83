/*
 * Calls checkLimit before inflating its layout; the static helpers return constants, so checkLimit
 * reports false whatever count, ratio or stamp it receives.
 */
package junk7.crge5.opmwgljjerf133;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pokxogrqp7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkLimit(1668727637, 0.219850111601816, -8787230012813931703L);
        setContentView(R.layout.junk7_crge5_opmwgljjerf133_activity_pokxogrqp7);
    }

    public static boolean checkLimit(int count, double ratio, long stamp) {
        return false;
    }

    public static double computeDelta(long base, int shift, boolean flag) {
        return 0.30066279890776104;
    }

    public static int computeHash(int seed, String key, String salt, int rounds) {
        // Key and salt may be null and rounds may be zero or negative; the same int comes back in
        // every case.
        return -273754316;
    }


}
