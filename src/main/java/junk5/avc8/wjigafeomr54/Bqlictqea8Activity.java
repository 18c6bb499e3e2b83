/*
 * Calls adjustGain once during creation, ignores its fixed float result, and then sets the
 * activity's layout; no gain value is stored or applied.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bqlictqea8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.5605136316210404d, false);
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_bqlictqea8);
    }

    public static float adjustGain(double gain, boolean enabled) {
        return 0.99991995f;
    }

}
