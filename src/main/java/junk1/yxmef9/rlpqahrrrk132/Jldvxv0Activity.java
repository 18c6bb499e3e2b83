/*
 * Calls renderStatus and then shows the layout. renderStatus returns the same fixed string for any
 * deadline, flag, threshold and weight, and getPrinterLabel returns another fixed string; neither
 * reads nor writes state.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jldvxv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status string is dropped, so no view text is taken from it.
        renderStatus(-6701390056884606604L, true, 0.084721506f, 0.09447138994663562);
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_jldvxv0);
    }

    public static String getPrinterLabel() {
        return "nhaay";
    }

    public static String renderStatus(long deadline, boolean strict, float threshold, double weight) {
        return "ckifypc";
    }

}
