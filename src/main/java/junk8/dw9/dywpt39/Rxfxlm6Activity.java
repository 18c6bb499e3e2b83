/*
 * Screen that calls a static helper returning true before inflating its layout; the result is
 * dropped.
 */
package junk8.dw9.dywpt39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rxfxlm6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFlag();
        setContentView(R.layout.junk8_dw9_dywpt39_activity_rxfxlm6);
    }

    /**
     * Takes no input and always returns the same value.
     */
    public static boolean fixedFlag() {
        return true;
    }
}
