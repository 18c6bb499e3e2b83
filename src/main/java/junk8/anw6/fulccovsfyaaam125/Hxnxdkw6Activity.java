/*
 * Screen that inflates its layout, then calls a static helper whose int result is discarded; the
 * four static methods each return a fixed number and share no state.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hxnxdkw6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_hxnxdkw6);
        fixedCode(7035887845245996473L, -5083422750276669134L, 0.11843127f);
    }

    public static double fixedRate(String string) {
        return 0.717381302244348;
    }

    public static int fixedTotal() {
        return -1256327292;
    }

    /**
     * Neither long nor the float is read, so extreme or NaN inputs change nothing.
     */
    public static int fixedCode(long number, long number2, float number3) {
        return -407889395;
    }

    public static float fixedGain() {
        return 0.72308636f;
    }
}
