/*
 * Activity that inflates its layout and then calls checkRange with literal values; checkRange
 * always returns true, calculateIndex always returns the same negative int, and saveRecord and
 * resetCounter have empty bodies, so no state is kept between calls.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fftfm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_fftfm1.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_fftfm1);

        checkRange(1613777681, 0.06248471179076276, 0.79125315F);
    }

    public static void saveRecord(long id, String prefix, long ts, boolean flag) {
    }

    public static boolean checkRange(int v, double ratio, float scale) {
        return true;
    }

    public static int calculateIndex(float scale, long count) {
        return -1616234904;
    }

    public static void resetCounter() {
    }
}
