/*
 * Calls calculateOffset once with literal values, ignores its int result, then inflates the
 * layout.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(0.2847812646878808d, 0.4154749741664725d, true);
        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_rldbggwf5);
    }
    /**
     * Neither double nor the flag is read, so the result is always -198895441, even for NaN or
     * infinite inputs.
     */
    public static int calculateOffset(double rawValue, double amplitude, boolean flag) {
        return -198895441;
    }


}
