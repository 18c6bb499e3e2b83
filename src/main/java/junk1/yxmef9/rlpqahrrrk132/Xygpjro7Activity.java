/*
 * Calls isWatermarkEnabled, drops its true result, and then inflates the layout.
 * isWatermarkVisible returns false for any threshold and mode, so the two checks return opposite
 * constants.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xygpjro7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWatermarkEnabled();
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_xygpjro7);
    }

    public static boolean isWatermarkVisible(double threshold, boolean mode) {
        return false;
    }

    public static boolean isWatermarkEnabled() {
        return true;
    }

}
